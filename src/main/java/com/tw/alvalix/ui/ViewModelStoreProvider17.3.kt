package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider17(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * Looked up on each call, so the activity's current store is returned.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
