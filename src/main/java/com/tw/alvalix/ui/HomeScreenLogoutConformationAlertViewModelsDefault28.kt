/*
 * Returns the activity's default ViewModel factory as a no-argument function. The property is read
 * each time the function is invoked, not when the object is built.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** [androidx.activity.ComponentActivity] implements [androidx.lifecycle.HasDefaultViewModelProviderFactory] */
class HomeScreenLogoutConformationAlertViewModelsDefault28(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
