/*
 * Supplies the activity's defaultViewModelProviderFactory as a no-argument function; the factory
 * is looked up on the activity at every invoke, not at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewMemberExistingBuilding4LogoutConformationAlertLambda28InlinedViewModelsDefault34(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
