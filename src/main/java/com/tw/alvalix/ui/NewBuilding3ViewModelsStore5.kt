/*
 * Supplies the activity's ViewModelStore, read from the activity each time it is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewBuilding3ViewModelsStore5(private val activity: ComponentActivity) : (() -> ViewModelStore) {
    public override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
