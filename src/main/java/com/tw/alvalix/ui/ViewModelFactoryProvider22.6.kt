package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// by viewModels()
class ViewModelFactoryProvider22(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Returns the activity's default factory, read again on each call.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
