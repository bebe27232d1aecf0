package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider19(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Returns the activity's default factory, read again on every invoke.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
