/*
 * Exposes the activity's ViewModelStore through a no-argument function; the store is fetched from
 * the activity on every invoke, not stored.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewFamilyExistingBuildingLogoutConformationAlertLambda26InlinedViewModelsDefault17(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
