package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider37(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read on each call, not captured at construction.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
