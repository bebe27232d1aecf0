package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialViewModelFactory1(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the activity's default factory on every invocation.
     */
    override operator fun invoke() =
        activity.defaultViewModelProviderFactory
}
