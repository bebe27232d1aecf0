/*
 * Returns the given activity's default view-model provider factory, reading it from the activity
 * on each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class OpenSurveyScreenMapFactory4(
	private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
