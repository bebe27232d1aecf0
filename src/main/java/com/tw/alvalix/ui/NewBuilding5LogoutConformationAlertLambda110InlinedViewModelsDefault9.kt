/*
 * Produces CreationExtras on demand: if the producer exists and returns non-null extras they are
 * used unchanged, otherwise the activity's default creation extras are handed back.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewBuilding5LogoutConformationAlertLambda110InlinedViewModelsDefault9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = this.extrasProducer?.invoke()

        if (extras != null) {
            return extras
        }

        return this.activity.defaultViewModelCreationExtras
    }
}
