/*
 * Returns the activity's default view model provider factory on each call, holding no factory of
 * its own.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class LogoutAlertViewModelFactory16(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}
