package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// by viewModels()
class ViewModelStoreProvider29(val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Uses the activity's own store, so view models outlive configuration changes.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
