/*
 * Supplies the CreationExtras used when view models are created for an activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutConformationAlertViewModelsExtras3(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  /**
   * A non-null extrasProducer wins, and its result is returned as is; when it is null, the
   * activity's default extras are used.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
