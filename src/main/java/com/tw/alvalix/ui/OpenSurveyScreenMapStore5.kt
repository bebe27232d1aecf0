/*
 * Returns the given activity's view-model store on each call, scoping view models to it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class OpenSurveyScreenMapStore5(
	private val activity: ComponentActivity
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
