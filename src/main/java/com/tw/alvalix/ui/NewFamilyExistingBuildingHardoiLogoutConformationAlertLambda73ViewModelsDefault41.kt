package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class NewFamilyExistingBuildingHardoiLogoutConformationAlertLambda73ViewModelsDefault41(
    private val componentActivity: ComponentActivity,
) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    /**
     * Reads the store on each call instead of capturing it at construction.
     */
    public override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
