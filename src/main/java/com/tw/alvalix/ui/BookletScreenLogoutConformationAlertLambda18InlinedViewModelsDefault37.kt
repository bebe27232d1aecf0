/*
 * Hands out the activity's default ViewModelProvider.Factory as a no-argument function, reading
 * the property on each invoke, so nothing is cached here.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BookletScreenLogoutConformationAlertLambda18InlinedViewModelsDefault37(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
