/*
 * Lazily supplies the activity's default view-model factory, reading it at each invocation rather
 * than capturing it at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter43(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
