package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider26(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * Uses the activity's own store, read again on every invoke.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
