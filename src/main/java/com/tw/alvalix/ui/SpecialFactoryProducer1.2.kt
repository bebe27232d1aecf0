package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialFactoryProducer1(val activity : ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // Each call reads the activity's default ViewModel factory; nothing is cached here.
        return activity.defaultViewModelProviderFactory
    }
}
