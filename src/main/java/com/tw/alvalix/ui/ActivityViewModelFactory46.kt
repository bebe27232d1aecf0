/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function, reading the
 * property on each invoke call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

class ActivityViewModelFactory46(val activity: ComponentActivity) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
