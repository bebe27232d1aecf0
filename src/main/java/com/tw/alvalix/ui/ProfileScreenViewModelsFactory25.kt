package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default ViewModel factory of the given [ComponentActivity].
 */
class ProfileScreenViewModelsFactory25(
    private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
    /**
     * Reads the activity's factory on every call instead of caching it at construction.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
