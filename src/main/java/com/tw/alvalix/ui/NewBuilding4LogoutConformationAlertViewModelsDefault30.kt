/*
 * Produces creation extras for a ViewModel. It uses the given producer's result when a producer
 * was passed, and otherwise falls back to the activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewBuilding4LogoutConformationAlertViewModelsDefault30(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
