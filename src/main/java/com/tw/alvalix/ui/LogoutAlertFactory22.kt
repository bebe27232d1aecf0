/*
 * Yields the activity's default view model provider factory, read from the activity at each
 * invocation.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LogoutAlertFactory22(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    @Override
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
