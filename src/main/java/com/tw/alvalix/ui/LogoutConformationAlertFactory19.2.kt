package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Generates an instance of the [ViewModelProvider.Factory] on demand using the activity.
 */
class LogoutConformationAlertFactory19(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * Read from the activity on each call rather than captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
