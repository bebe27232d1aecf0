/*
 * Hands out the activity's default ViewModel factory as a no-argument function, reading it afresh
 * on each invoke.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class NewFamilyExistingBuildingHardoiLogoutAlertFactory49(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
