/*
 * Each invocation hands back the activity's own view model store, keeping view models scoped to
 * that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BuildingDetailsLogoutConformationAlertLambda43InlinedViewModelsDefault41(
	private val activity: ComponentActivity
) : Function0<ViewModelStore> {
	override operator fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
