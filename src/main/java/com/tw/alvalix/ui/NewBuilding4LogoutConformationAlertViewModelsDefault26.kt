/*
 * Returns the activity's own ViewModelStore on every call, so ViewModels are kept in that
 * activity's store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewBuilding4LogoutConformationAlertViewModelsDefault26(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
