/*
 * Returns the activity's default ViewModelProvider.Factory whenever invoked, reading it from the
 * publicly exposed activity field at call time.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewMemberExistingBuilding3LogoutConformationAlertLambda33InlinedViewModelsDefault4(
    @JvmField val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
