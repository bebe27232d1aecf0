/*
 * Turns an activity into a no-argument function returning that activity's ViewModelStore.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's ViewModelStore.
 */
class NewMemberOnlyExistingBuildingHardoiLogoutConformationAlertLambda23InlinedViewModelsDefault50(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    /**
     * The store is fetched at call time rather than captured when this object is built.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
