package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter8(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Scopes view models to this activity's store, read per call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
