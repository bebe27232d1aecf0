package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider47(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Reads the activity's store on each call instead of caching it.
     */
    override fun invoke() = activity.viewModelStore
}
