package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the `ViewModelProvider.Factory` for a `viewModels` delegate used in `updateMember`.
 *
 * @param activity the `ComponentActivity` whose `defaultViewModelProviderFactory` is returned.
 */
class NewMemberExistingBuilding3UpdateMemberViewModelsDefault1(
    private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call reads the factory from the activity, nothing is kept between calls, so the
        // returned factory is the activity's default at that moment.
        return activity.defaultViewModelProviderFactory
    }
}
