/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked. The property is
 * read on every call instead of being captured when this object is built.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class NewMemberOnlyExistingBuilding4LogoutConformationAlertLambda23ViewModelsDefault49(private val thisViewModels: ComponentActivity): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return this.thisViewModels.defaultViewModelProviderFactory
    }
}
