/*
 * Exposes the activity's default factory lookup as a zero-argument function object.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */
class ViewBuildingMapFactory7(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
	/**
	 * Every invocation reads the property afresh instead of holding a cached factory.
	 */
	override operator fun invoke() = activity.defaultViewModelProviderFactory
}
