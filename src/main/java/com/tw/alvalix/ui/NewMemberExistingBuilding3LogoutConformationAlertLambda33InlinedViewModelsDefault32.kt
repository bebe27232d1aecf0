/*
 * Returns the activity's ViewModelStore on every invocation, so ViewModels kept in it belong to
 * that activity's scope.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewMemberExistingBuilding3LogoutConformationAlertLambda33InlinedViewModelsDefault32(
    @JvmField val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
