/*
 * Returns the activity's default view model factory on every call instead of capturing it at
 * construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BuildingDetailsLogoutConformationAlertLambda43InlinedViewModelsDefault7(
	private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
	override operator fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
