package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider49(

    private val activity :  ComponentActivity
) :  () -> ViewModelProvider.Factory {

    /**
     * Read from the activity on every call; no factory is cached here.
     */
    override fun invoke()
        = activity.defaultViewModelProviderFactory
    }
