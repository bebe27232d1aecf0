/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading the
 * property afresh on each invoke rather than once at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewFamilyExistingBuildingLogoutConformationAlertLambda26InlinedViewModelsDefault13(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
