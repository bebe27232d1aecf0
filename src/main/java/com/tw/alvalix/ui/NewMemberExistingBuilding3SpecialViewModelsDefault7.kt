package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the `ViewModelProvider.Factory` for a `viewModels` delegate.
 *
 * @param activity the `ComponentActivity` whose `defaultViewModelProviderFactory` is returned.
 */
class NewMemberExistingBuilding3SpecialViewModelsDefault7(
    private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached here. Every call goes back to the activity's default factory, so the
        // result reflects the activity at call time.
        return activity.defaultViewModelProviderFactory
    }
}
