/*
 * Wraps an optional extras producer and an activity as a no-argument function that yields the
 * CreationExtras for creating a view model.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewMemberExistingBuilding3LogoutConformationAlertLambda33ViewModelsDefault18(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // Both a missing producer and a producer that returns null fall through to the activity's
        // default extras.
        return (this.extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras)
    }
}
