/*
 * Produces the CreationExtras used when building a ViewModel, letting a caller-supplied producer
 * replace the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

class NewMember4LogoutConformationAlertLambda27ViewModels12(
    private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?>?,
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    /**
     * Falls back to the activity's default extras when the producer is null or itself returns
     * null.
     */
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
