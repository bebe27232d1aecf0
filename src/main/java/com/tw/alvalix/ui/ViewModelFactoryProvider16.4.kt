package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Reads the activity's default factory on each call, not once at construction.
 */
class ViewModelFactoryProvider16(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {

    /**
     * The factory is fetched when invoked, so construction needs no ready activity state.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
