/*
 * Supplies view-model CreationExtras from the optional producer, falling back to the activity's
 * defaults when none come back.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SettingsScreenLogoutConformationAlertLambda42InlinedViewModelsDefault24(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    // Reached when the producer is absent or returns null.
    if (extras == null) {
      return activity.defaultViewModelCreationExtras
    }
    return extras
  }
}
