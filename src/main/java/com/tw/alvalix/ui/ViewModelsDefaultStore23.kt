/*
 * Reads the activity's ViewModelStore when invoked, not when constructed, and returns it on each
 * call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelsDefaultStore23(private val activity: ComponentActivity) : Function0<ViewModelStore> {
	public override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
