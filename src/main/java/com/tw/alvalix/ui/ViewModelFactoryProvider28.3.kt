package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider28(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
        /**
         * Reads the activity's default factory on each call, not at construction.
         */
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }
