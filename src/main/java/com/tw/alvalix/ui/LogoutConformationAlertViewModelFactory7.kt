/*
 * Supplies the factory that a ViewModel provider uses to build ViewModels for the activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class LogoutConformationAlertViewModelFactory7(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The activity's default factory is fetched on each call.
        return activity.defaultViewModelProviderFactory
    }
}
