/*
 * Hands out the activity's default ViewModelProvider.Factory whenever invoked, so a view model
 * lookup that takes a factory-producing function uses the activity's own factory.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewBuilding5LogoutConformationAlertLambda110InlinedViewModelsDefault49(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
        return factory
    }
}
