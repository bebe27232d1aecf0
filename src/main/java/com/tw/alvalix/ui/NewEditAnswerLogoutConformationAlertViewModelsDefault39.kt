/*
 * Supplies view model creation extras, using the given producer when present and otherwise the
 * activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewEditAnswerLogoutConformationAlertViewModelsDefault39(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
		val it = extrasProducer?.invoke()
		// This is null only when no producer was passed, because the producer's own result cannot
		// be null.
		if (it != null) {
			return it
		}

		return activity.defaultViewModelCreationExtras
	
  }
}
