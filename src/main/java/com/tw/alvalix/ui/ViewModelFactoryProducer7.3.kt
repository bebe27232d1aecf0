package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer7(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * Supplies the activity's default factory, read on each call rather than at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
