/*
 * Supplies view-model CreationExtras, preferring the optional producer's result and falling back
 * to the activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EditMyAnswersLogoutConformationAlertLambda29InlinedViewModelsDefault33(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer;
        if (producer != null) {
            val creationExtras: CreationExtras? = producer.invoke();
            // Both a missing producer and a null result reach the activity fallback below.
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        return this.activity.defaultViewModelCreationExtras;
    }
}
