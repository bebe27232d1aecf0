package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's ViewModelStore.
 */
class NewMemberOnlyExistingBuildingHardoiResetAdapterInlinedViewModelsDefault2(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Supplies the activity's own store, scoping ViewModels created through it to the
        // activity.
        return activity.viewModelStore
    }
}
