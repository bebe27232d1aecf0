package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SpecialViewModelFactory4(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    /**
     * Returns the activity's default factory fresh at each call, never stored.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
