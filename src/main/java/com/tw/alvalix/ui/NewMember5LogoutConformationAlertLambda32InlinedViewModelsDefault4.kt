/*
 * Returns the activity's default ViewModel factory, read from the activity on every invoke rather
 * than captured when constructed.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewMember5LogoutConformationAlertLambda32InlinedViewModelsDefault4(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
