/*
 * Supplies the activity's ViewModelStore on demand, so view models created through it are held by
 * that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewBuildingMapViewModelStore5(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
