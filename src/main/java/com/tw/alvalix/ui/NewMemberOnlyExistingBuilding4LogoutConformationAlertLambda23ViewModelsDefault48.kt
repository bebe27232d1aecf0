/*
 * Provides CreationExtras for creating a view model. It returns the caller producer's extras when
 * they exist and otherwise falls back to the activity's default creation extras, so the result is
 * never null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class NewMemberOnlyExistingBuilding4LogoutConformationAlertLambda23ViewModelsDefault48(private val extrasProducer: (() -> CreationExtras?)?, private val thisViewModels: ComponentActivity): Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extrasProducer: ((() -> CreationExtras?)?) = this.extrasProducer
        // Both a missing producer and a null result from it bypass the early return, which leaves
        // the activity defaults as the answer.
        val tmpReturn: CreationExtras? = extrasProducer?.invoke()
        if (tmpReturn != null) {
            return tmpReturn
        }

        return this.thisViewModels.defaultViewModelCreationExtras
    }
}
