/*
 * Supplies the activity's default ViewModel factory as a zero-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Lets public inline functions reference this internal class.
 */
@PublishedApi
internal class FactoryProvider46(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
