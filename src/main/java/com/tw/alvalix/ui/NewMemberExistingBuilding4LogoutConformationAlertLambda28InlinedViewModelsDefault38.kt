/*
 * Hands back the activity's ViewModelStore as a no-argument function, reading it from the activity
 * anew on each invoke.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewMemberExistingBuilding4LogoutConformationAlertLambda28InlinedViewModelsDefault38(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
