package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore23(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Returns the activity's own store, so view models live as long as it.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
