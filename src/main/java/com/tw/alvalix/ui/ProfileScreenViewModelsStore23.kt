package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the ViewModel store of the given [ComponentActivity].
 */
class ProfileScreenViewModelsStore23(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {
    /**
     * Fetched on each call; the store stays owned by the activity.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
