/*
 * Returns the activity's default ViewModelProvider.Factory, reading the property at each call
 * rather than storing it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider


public class LogoutViewModelFactory28(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {

    override public operator fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory

}
