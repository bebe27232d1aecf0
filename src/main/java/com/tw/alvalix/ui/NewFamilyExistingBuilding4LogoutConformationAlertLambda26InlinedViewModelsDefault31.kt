/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function, fetching it
 * from the held activity on each invoke without caching anything itself.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class NewFamilyExistingBuilding4LogoutConformationAlertLambda26InlinedViewModelsDefault31(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
