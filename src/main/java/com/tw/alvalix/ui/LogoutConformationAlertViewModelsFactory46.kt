/*
 * Supplies the activity's default ViewModelProvider.Factory through a function-typed class.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LogoutConformationAlertViewModelsFactory46(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * The property is read on each call, and this class keeps no reference to the factory.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
