/*
 * Hands out the activity's default ViewModelProvider.Factory through a no-argument function,
 * reading the property anew each time invoke is called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewFamilyExistingBuildingLogoutConformationAlertLambda26InlinedViewModelsDefault16(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
