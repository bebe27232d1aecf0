/*
 * Wraps an activity as a no-argument function giving its default ViewModelProvider.Factory on
 * demand.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's default ViewModel factory.
 */
class NewMemberOnlyExistingBuildingHardoiSpecialInlinedViewModelsDefault1(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reads the property at each call rather than when this object is created.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
