package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the producer's creation extras, falling back to the activity's defaults.
 */
class ViewBuildingMapExtras9(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
	/**
	 * A null producer, or one returning null, falls back to the activity's default extras.
	 */
	override operator fun invoke() = extrasProducer?.invoke() ?:activity.defaultViewModelCreationExtras
}
