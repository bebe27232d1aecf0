/*
 * Supplies the activity's default view model provider factory whenever a view model lookup asks
 * for one.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LogoutAlertFactoryProducer10(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
