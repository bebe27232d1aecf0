/*
 * Supplies the activity's ViewModelStore through a function-typed class.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LogoutConformationAlertViewModelsStore26(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The store is read on each call, and this class keeps no reference to it.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
