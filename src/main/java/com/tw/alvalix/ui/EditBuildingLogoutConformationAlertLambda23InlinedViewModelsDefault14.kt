/*
 * Supplies a ComponentActivity's ViewModelStore on demand, as a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class EditBuildingLogoutConformationAlertLambda23InlinedViewModelsDefault14(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read from the activity on each call rather than captured at construction.
        return activity.viewModelStore
    }
}
