/*
 * Supplies CreationExtras, taking them from the optional producer when present and from the
 * activity otherwise.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class SettingsScreenLogoutConformationAlertLambda42InlinedViewModelsDefault36(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  /**
   * When extrasProducer is null the safe call yields null and the activity's default extras are
   * used.
   */
  override fun invoke(): CreationExtras {
    val factoryPromise = extrasProducer
    val invoke = factoryPromise?.invoke()
    return if (invoke != null) invoke else activity.defaultViewModelCreationExtras
  }
}
