/*
 * Gives access to an activity's default ViewModelProvider.Factory through a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's default ViewModel factory.
 */
class NewMemberOnlyExistingBuildingHardoiSpecialInlinedViewModelsDefault10(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    /**
     * The factory is read from the activity on every call; nothing is stored here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
