/*
 * Returns the producer's CreationExtras when a producer is given; its result is non-null, so the
 * activity's defaultViewModelCreationExtras are used only when no producer was passed.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewMemberOnlyExistingBuilding3LogoutConformationAlertLambda24InlinedViewModelsDefault51(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
