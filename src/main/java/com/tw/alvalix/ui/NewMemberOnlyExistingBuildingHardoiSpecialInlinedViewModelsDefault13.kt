/*
 * Provides an activity's default ViewModelProvider.Factory through a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's default ViewModel factory.
 */
class NewMemberOnlyExistingBuildingHardoiSpecialInlinedViewModelsDefault13(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reads the property on each call, so the factory is fetched only when this is invoked.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
