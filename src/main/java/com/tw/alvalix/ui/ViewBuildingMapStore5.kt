/*
 * Wraps the activity's ViewModel store lookup as a zero-argument function object.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModel store.
 */
class ViewBuildingMapStore5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
	/**
	 * Each call reads the property again, nothing is cached.
	 */
	override operator fun invoke() = activity.viewModelStore
}
