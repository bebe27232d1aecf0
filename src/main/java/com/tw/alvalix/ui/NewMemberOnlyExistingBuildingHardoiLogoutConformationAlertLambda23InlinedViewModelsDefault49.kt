/*
 * Wraps an activity as a no-argument function that hands out its default ViewModelProvider.Factory
 * when called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's default ViewModel factory.
 */
class NewMemberOnlyExistingBuildingHardoiLogoutConformationAlertLambda23InlinedViewModelsDefault49(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reads the property on each call, not at construction, so nothing is held here but the
     * activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
