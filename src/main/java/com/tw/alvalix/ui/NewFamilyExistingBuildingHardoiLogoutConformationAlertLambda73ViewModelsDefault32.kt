/*
 * Returns the activity's ViewModelStore each time it is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewFamilyExistingBuildingHardoiLogoutConformationAlertLambda73ViewModelsDefault32(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The store is read from the activity on each call, not captured at construction.
     */
    public override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
