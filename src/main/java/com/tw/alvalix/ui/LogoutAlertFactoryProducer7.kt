/*
 * Returns the activity's default ViewModelProvider.Factory, read anew on each invoke, for use in a
 * ViewModel lookup.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LogoutAlertFactoryProducer7(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
