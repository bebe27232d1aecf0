/*
 * Each call yields the activity's default ViewModelProvider factory for creating ViewModels.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

class LogoutAlertViewModelFactory40(
    private val activity: ComponentActivity,
) : (() -> Factory) {
    override fun invoke(): Factory = activity.defaultViewModelProviderFactory
}
