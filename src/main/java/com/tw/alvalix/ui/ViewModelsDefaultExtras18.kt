/*
 * Supplies CreationExtras lazily: a non-null result from the optional producer wins, and otherwise
 * the activity's default creation extras are returned.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ViewModelsDefaultExtras18(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
	public override fun invoke(): CreationExtras {
		var extras: CreationExtras?

		if (extrasProducer != null) {
			extras = extrasProducer.invoke()
			if (extras != null) {
				return extras
			}
		}

		// Reached when the producer is absent or when it returns null.
		extras = activity.defaultViewModelCreationExtras
		return extras
	}
}
