/*
 * Returns the activity's default ViewModelProvider.Factory, and reads it from the activity again
 * on every call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SettingsScreenViewModelFactory28(
    private val thisViewModels: ComponentActivity

) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
