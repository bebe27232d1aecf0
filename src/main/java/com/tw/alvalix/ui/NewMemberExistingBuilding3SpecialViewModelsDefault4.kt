package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the `ViewModelProvider.Factory` for a `viewModels` delegate.
 *
 * @param activity the `ComponentActivity` whose `defaultViewModelProviderFactory` is returned.
 */
class NewMemberExistingBuilding3SpecialViewModelsDefault4 (
    private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This reads the factory from the activity on each call instead of holding it from
        // construction, so the activity's current default is returned.
        return activity.defaultViewModelProviderFactory
    }
}
