package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the producer's extras, or the activity's defaults when there is no producer or it gives none. */
class NewMemberExistingBuilding4LogoutConformationAlertLambda28InlinedViewModelsDefault33(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The producer is called on every invoke, not at construction, so its extras are never cached
     * here.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
