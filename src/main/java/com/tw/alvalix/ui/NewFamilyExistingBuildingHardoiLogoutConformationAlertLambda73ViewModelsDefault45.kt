package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class NewFamilyExistingBuildingHardoiLogoutConformationAlertLambda73ViewModelsDefault45(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val componentActivity: ComponentActivity,
) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    /**
     * A null producer, or one returning null, falls back to the activity's default creation
     * extras.
     */
    public override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
