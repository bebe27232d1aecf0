/*
 * Hands out the activity's default view model factory whenever a view model needs creating.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ResetAdapterViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Stores no factory itself; the activity supplies one per call.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
