/*
 * Supplies ViewModel CreationExtras from the optional producer, falling back to the activity's
 * defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BuildingDetails2LogoutConformationAlertLambda38InlinedViewModelsDefault6(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // The defaults apply both when the producer is absent and when it returns null.
        return if (extrasProducer != null) extrasProducer.invoke()
            ?: activity.defaultViewModelCreationExtras
        else activity.defaultViewModelCreationExtras
    }
}
