/*
 * Returns the wrapped activity's default ViewModelProvider.Factory on each call, as a
 * zero-argument function object.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

class ViewModelFactoryGetter13(private val activity: ComponentActivity) :
Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
