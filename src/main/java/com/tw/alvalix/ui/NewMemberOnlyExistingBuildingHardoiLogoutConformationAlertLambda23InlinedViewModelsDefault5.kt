/*
 * Wraps an activity as a no-argument function that yields its ViewModelStore when invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's ViewModelStore.
 */
class NewMemberOnlyExistingBuildingHardoiLogoutConformationAlertLambda23InlinedViewModelsDefault5(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    /**
     * Reads the property on each call; this class keeps no copy of the store.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
