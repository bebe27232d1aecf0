package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider41(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The store is looked up on each call; construction never reads it.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
