/*
 * Returns the given activity's ViewModelStore, reading the property each time the function is
 * invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SettingsScreenViewModelStore5(
    private val thisViewModels: ComponentActivity

) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
