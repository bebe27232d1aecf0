/*
 * Returns extras for creating a ViewModel, falling back to the activity's defaults if the producer
 * is absent or its call yields null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewBuilding5LogoutConformationAlertLambda110InlinedViewModelsDefault18(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
