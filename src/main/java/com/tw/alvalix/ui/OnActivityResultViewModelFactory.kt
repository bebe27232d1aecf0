package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OnActivityResultViewModelFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Read on each call, so the activity's current default factory is returned.
     */
    override operator fun invoke() =
        activity.defaultViewModelProviderFactory
}
