/*
 * Exposes the activity's ViewModel store as a no-argument function that reads the property on
 * every invoke.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class NewFamilyExistingBuildingHardoiSpecialStore2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
