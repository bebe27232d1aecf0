/*
 * Defers reading the activity's default ViewModel provider factory until this is invoked,
 * returning it from the activity on each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class LogoutConformationAlertViewModelFactory40(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
