/*
 * Provides the activity's ViewModelStore as the result of a no-argument function, re-read from the
 * activity on every invoke rather than stored once here.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class NewFamilyExistingBuilding4LogoutConformationAlertLambda26InlinedViewModelsDefault29(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
