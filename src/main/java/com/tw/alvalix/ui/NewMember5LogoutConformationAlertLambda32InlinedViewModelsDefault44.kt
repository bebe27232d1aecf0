/*
 * Returns the activity's ViewModelStore, read afresh from the activity on each invoke rather than
 * being cached.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewMember5LogoutConformationAlertLambda32InlinedViewModelsDefault44(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
