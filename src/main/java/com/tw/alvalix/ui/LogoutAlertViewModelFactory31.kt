package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Returns the default view model factory of the hosting activity. */
class LogoutAlertViewModelFactory31(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Fetched from the activity on every call; no factory is kept here.
        return activity.defaultViewModelProviderFactory
    }
}
