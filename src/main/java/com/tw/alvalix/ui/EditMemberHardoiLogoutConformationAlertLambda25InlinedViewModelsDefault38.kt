/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading the property anew on
 * every invoke.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditMemberHardoiLogoutConformationAlertLambda25InlinedViewModelsDefault38(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
