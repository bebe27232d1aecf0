package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer8(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Hands out the activity's own store, read only when invoked.
     */
    override fun invoke() = activity.viewModelStore
}
