package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider43(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Looked up on each call rather than captured, so subclass overrides apply.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
