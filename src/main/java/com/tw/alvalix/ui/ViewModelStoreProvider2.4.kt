package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's own store, so models share the activity's lifetime.
 */
class ViewModelStoreProvider2(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {

    /**
     * The store is looked up on every call, not cached at construction.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
