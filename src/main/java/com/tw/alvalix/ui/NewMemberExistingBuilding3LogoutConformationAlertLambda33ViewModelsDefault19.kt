/*
 * Wraps an activity as a no-argument function that reads the activity's default
 * ViewModelProvider.Factory each time it is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewMemberExistingBuilding3LogoutConformationAlertLambda33ViewModelsDefault19(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
