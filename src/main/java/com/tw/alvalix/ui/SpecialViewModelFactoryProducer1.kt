/*
 * Supplies the activity's default view model provider factory on each invocation of this function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SpecialViewModelFactoryProducer1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Holds no factory; the activity is asked every time.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
