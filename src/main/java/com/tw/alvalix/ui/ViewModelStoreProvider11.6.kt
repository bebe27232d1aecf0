package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider11(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Reads the activity's view model store at call time, not at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
