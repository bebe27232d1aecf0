/*
 * Exposes an activity's default ViewModelProvider.Factory through a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's default ViewModel factory.
 */
class NewMemberOnlyExistingBuildingHardoiLogoutConformationAlertLambda23InlinedViewModelsDefault7(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reads the factory property on every call instead of storing it, so it is fetched only when
     * invoked.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
