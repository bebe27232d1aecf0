package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Uses the activity's own store, so ViewModels live as long as it.
 */
class ActivityViewModelStore29(private val activity: ComponentActivity) :() -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
