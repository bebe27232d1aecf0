/*
 * Yields creation extras: the optional producer is tried first, and only when it is absent or
 * returns null do the activity's defaults apply.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EditMemberHardoiLogoutConformationAlertLambda25InlinedViewModelsDefault39(private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
