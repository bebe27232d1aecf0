/*
 * Lazily supplies ViewModel creation extras, preferring the optional producer's result over the
 * activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class EditMLSecQuestionScreenSpecialViewModelExtras3(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extras = this.extrasProducer?.invoke()
    // Either a null producer or a null result from it selects the defaults.
    return extras ?: activity.defaultViewModelCreationExtras
  }
}
