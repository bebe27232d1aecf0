package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's own store, so view models share its lifetime.
 */
class ViewModelStoreProvider11 constructor(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    public override operator fun invoke(): ViewModelStore =
        activity.viewModelStore
}
