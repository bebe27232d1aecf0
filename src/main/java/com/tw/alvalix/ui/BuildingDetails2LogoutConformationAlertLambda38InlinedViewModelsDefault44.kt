/*
 * Returns the activity's ViewModelStore on each invocation, reading the property at call time, not
 * construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BuildingDetails2LogoutConformationAlertLambda38InlinedViewModelsDefault44(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
