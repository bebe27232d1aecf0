package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store for a `viewModels` delegate.
 */
class BookletMapViewModelStore11(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Read on each call, so the activity's current store is returned.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
