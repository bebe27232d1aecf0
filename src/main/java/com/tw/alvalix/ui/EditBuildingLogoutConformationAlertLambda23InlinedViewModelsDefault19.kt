/*
 * Supplies a ComponentActivity's default ViewModelProvider.Factory on demand, as a no-argument
 * function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class EditBuildingLogoutConformationAlertLambda23InlinedViewModelsDefault19(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on each call rather than captured at construction.
        return activity.defaultViewModelProviderFactory
    }
}
