/*
 * Wraps an activity so its ViewModelStore can be requested later through a no-argument call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's ViewModelStore.
 */
class NewMemberOnlyExistingBuildingHardoiResetAdapterInlinedViewModelsDefault2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    /**
     * Reads the property on each call; this class keeps no reference to the store.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
