package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the producer's [CreationExtras], falling back to the [ComponentActivity]'s default ones. */
public class LogoutAlertViewModelExtras42(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<CreationExtras> {
  /**
   * Fallback applies only when no producer is given; a producer's result is always used.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
