/*
 * Returns the activity's default ViewModelProvider.Factory each time it is called, so ViewModels
 * use the activity's standard creation path.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LogoutConformationAlertFactoryProducer10(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
