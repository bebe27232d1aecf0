package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider16(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * Looked up on each call, so nothing is captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
