package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the `ViewModelStore` for a `viewModels` delegate used in `updateMember`.
 *
 * @param activity the `ComponentActivity` whose `viewModelStore` is returned.
 */
class NewMemberExistingBuilding3UpdateMemberViewModelsDefault2(
    private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // This asks the activity for its store on every call instead of keeping a reference, so
        // the result follows the activity's current store.
        return activity.viewModelStore
    }
}
