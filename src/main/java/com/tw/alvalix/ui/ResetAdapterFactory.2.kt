package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ResetAdapterFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    /**
     * Fetched on each call, returning the activity's current default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
