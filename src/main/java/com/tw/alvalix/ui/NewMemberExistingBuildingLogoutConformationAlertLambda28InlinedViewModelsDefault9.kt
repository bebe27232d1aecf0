package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *
 * A [Function0] that supplies the [CreationExtras] for a `viewModels()` delegate of the activity.
 *
 */
class NewMemberExistingBuildingLogoutConformationAlertLambda28InlinedViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * @return The extras from the producer, or the activity's default extras when there is no producer or it returns null.
     *
     */
    override operator fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null are treated the same way.
        val factoryPromise = extrasProducer
        if (factoryPromise != null) {
            // A null result is not returned; it falls through to the activity's defaults.
            val extras = factoryPromise.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Read from the activity on every call; nothing is cached here.
        return activity.defaultViewModelCreationExtras
    }

}
