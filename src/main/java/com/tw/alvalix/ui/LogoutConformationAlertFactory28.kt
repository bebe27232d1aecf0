/*
 * Returns the activity's default ViewModelProvider.Factory whenever invoked, reading it from the
 * activity rather than holding it in a field.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LogoutConformationAlertFactory28(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
