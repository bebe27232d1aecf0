package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModel store.
class ActivityViewModelStore17(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Looked up on every call rather than captured at construction.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
