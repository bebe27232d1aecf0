/*
 * Supplies CreationExtras, preferring a caller-given producer over the activity's own defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewFamilyExistingBuildingHardoiLogoutConformationAlertLambda73ViewModelsDefault30(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val componentActivity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Uses the activity's defaults both when no producer was passed and when the producer returns
     * null.
     */
    public override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
