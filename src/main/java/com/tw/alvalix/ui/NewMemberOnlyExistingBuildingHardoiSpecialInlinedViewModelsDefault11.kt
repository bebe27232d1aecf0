/*
 * Gives access to an activity's ViewModelStore through a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's ViewModelStore.
 */
class NewMemberOnlyExistingBuildingHardoiSpecialInlinedViewModelsDefault11(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    /**
     * The store is read from the activity at each call, not kept here.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
