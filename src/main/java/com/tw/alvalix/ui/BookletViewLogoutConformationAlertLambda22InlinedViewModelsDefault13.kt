/*
 * A no-argument function that returns the activity's default ViewModelProvider.Factory, read again
 * from the activity on every call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BookletViewLogoutConformationAlertLambda22InlinedViewModelsDefault13(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
