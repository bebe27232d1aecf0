/*
 * Supplies view-model creation extras: the given producer's result when it exists and gives
 * non-null, otherwise the activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class OpenSurveyScreenMapExtras3(
	private val extrasProducer: (() -> CreationExtras)?,
	private val activity: ComponentActivity
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		extrasProducer?.invoke()?.let {
			return@invoke it
		}
		return activity.defaultViewModelCreationExtras
	}
}
