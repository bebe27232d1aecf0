/*
 * Wraps an activity as a no-argument function returning that activity's ViewModelStore, read again
 * on each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewMemberExistingBuilding3LogoutConformationAlertLambda33ViewModelsDefault23(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
