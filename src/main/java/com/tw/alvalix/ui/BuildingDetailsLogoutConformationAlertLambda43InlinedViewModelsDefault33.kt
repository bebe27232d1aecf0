/*
 * Lazily supplies the CreationExtras used when creating a view model for the given activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BuildingDetailsLogoutConformationAlertLambda43InlinedViewModelsDefault33(
	private val extrasProducer: (() -> CreationExtras)?,
	private val activity: ComponentActivity
) : Function0<CreationExtras> {
	override operator fun invoke(): CreationExtras {
		val extrasProducer = extrasProducer
		// With no producer passed, the activity's own default creation extras are returned
		// instead.
		return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
