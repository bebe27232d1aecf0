package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactory46(val activity: ComponentActivity) : Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Looked up on each call rather than stored when this object is built.
        return activity.defaultViewModelProviderFactory
    }
}
