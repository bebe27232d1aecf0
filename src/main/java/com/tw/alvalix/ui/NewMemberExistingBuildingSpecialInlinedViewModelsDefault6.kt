package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *
 * A [Function0] that supplies the [CreationExtras] for a `viewModels()` delegate of the activity.
 *
 */
class NewMemberExistingBuildingSpecialInlinedViewModelsDefault6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * @return The extras from the producer, or the activity's default extras when there is no producer or it returns null.
     *
     */
    override operator fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both end in the activity's defaults.
        val factoryPromise = extrasProducer
        if (factoryPromise != null) {
            // A null result is not returned; it falls through to the line below.
            val extras = factoryPromise.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Read from the activity on every call, with no caching here.
        return activity.defaultViewModelCreationExtras
    }

}
