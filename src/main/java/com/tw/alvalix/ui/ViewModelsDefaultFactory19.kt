/*
 * Reads the activity's default ViewModelProvider.Factory when invoked, not at construction, and
 * returns it on each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ViewModelsDefaultFactory19(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
	public override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
