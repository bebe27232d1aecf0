/*
 * Wraps the activity as a function that returns its default view-model provider factory, read on
 * each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProviderFactoryGetter7(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
