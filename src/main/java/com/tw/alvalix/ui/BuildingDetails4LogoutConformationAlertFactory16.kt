/*
 * Supplies the activity's default ViewModel factory on demand, reading it from the activity at
 * each invocation.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BuildingDetails4LogoutConformationAlertFactory16(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
