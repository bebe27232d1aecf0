package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the `ViewModelStore` for a `viewModels` delegate.
 *
 * @param activity the `ComponentActivity` whose `viewModelStore` is returned.
 */
class NewMemberExistingBuilding3SpecialViewModelsDefault8(
    private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is looked up at call time rather than stored in a field, so it matches
        // whatever the activity then holds.
        return activity.viewModelStore
    }
}
