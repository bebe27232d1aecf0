/*
 * Supplies the activity's ViewModelStore on demand, so ViewModels kept in it are scoped to that
 * activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BuildingDetails4LogoutConformationAlertStore20(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
