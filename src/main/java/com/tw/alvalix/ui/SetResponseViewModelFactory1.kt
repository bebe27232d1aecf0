/*
 * Yields the activity's default ViewModelProvider.Factory whenever invoked, so the ViewModel is
 * built by the activity's standard factory.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class SetResponseViewModelFactory1(private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
