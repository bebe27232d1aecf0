/*
 * Produces extras for creating a ViewModel, using the producer's result if non-null and the
 * activity's default creation extras otherwise.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewMemberExistingBuilding3LogoutConformationAlertLambda33InlinedViewModelsDefault3(
    @JvmField val extrasProducer: Function0<CreationExtras?>?,
    @JvmField val activity: ComponentActivity,
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
}
