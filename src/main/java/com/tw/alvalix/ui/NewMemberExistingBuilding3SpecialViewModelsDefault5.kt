package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the `ViewModelStore` for a `viewModels` delegate.
 *
 * @param activity the `ComponentActivity` whose `viewModelStore` is returned.
 */
class NewMemberExistingBuilding3SpecialViewModelsDefault5(
    private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // This reads the store on each call instead of capturing it at construction, so it follows
        // the activity's current store.
        return activity.viewModelStore
    }

}
