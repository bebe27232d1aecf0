/*
 * Hands back the activity's ViewModelStore as a no-argument function, read from the activity on
 * each invoke.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewMemberOnlyExistingBuilding3LogoutConformationAlertLambda24InlinedViewModelsDefault35(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
