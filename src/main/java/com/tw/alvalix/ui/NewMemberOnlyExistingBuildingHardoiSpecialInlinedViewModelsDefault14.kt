/*
 * Provides an activity's ViewModelStore through a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's ViewModelStore.
 */
class NewMemberOnlyExistingBuildingHardoiSpecialInlinedViewModelsDefault14(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    /**
     * Fetches the store on each call; this class holds only the activity.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
