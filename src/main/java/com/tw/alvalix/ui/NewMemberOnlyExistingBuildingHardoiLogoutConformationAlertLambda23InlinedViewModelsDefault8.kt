/*
 * Exposes an activity's ViewModelStore through a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's ViewModelStore.
 */
class NewMemberOnlyExistingBuildingHardoiLogoutConformationAlertLambda23InlinedViewModelsDefault8(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    /**
     * Nothing is cached here; each call reads the activity's property anew.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
