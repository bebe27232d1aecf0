/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading it from the
 * activity on every call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditMemberHardoiLogoutConformationAlertLambda25InlinedViewModelsDefault31(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
