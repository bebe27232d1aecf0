package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialFactory1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call, giving the activity's current default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
