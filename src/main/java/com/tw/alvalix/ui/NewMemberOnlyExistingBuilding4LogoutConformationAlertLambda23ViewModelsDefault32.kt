/*
 * Returns the activity's ViewModelStore each time it is invoked. ComponentActivity throws if the
 * activity is not yet attached to its application, so invoke this only after that point.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class NewMemberOnlyExistingBuilding4LogoutConformationAlertLambda23ViewModelsDefault32(private val thisViewModels: ComponentActivity): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return this.thisViewModels.viewModelStore
    }
}
