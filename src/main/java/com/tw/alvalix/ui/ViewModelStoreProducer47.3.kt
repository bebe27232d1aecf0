package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer47(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Read on each call; ViewModels share the activity's store and scope.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
