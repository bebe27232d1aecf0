package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SpecialViewModelStore2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Returns the activity's own store, so view models share its lifetime.
     * Fetched per call, since the store throws before the activity attaches.
     */
    override operator fun invoke() =
        activity.viewModelStore
}
