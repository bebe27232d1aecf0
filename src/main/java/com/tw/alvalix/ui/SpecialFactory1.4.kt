package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialFactory1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Fetched per call, returning the activity's default ViewModel factory.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
