/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewFamilyExistingBuildingHardoiLogoutConformationAlertLambda73ViewModelsDefault37(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read from the activity on each call, not captured at construction.
     */
    public override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
