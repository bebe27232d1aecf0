/*
 * Lazily supplies CreationExtras: the result of the caller's producer if there is one, or else the
 * activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OpenMLSecQuestionScreenExtrasProvider9(private val extrasProducer:
    kotlin.jvm.functions.Function0<CreationExtras?>?, private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<CreationExtras> {
  /**
   * A null producer and a producer that returns null both fall back to the activity defaults.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      activity.defaultViewModelCreationExtras
}
