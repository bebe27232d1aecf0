/*
 * Supplies CreationExtras lazily, calling the optional producer every time and falling back to the
 * activity's default extras when it yields null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutAlertViewModelCreationExtras36(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> by ({
      extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    })
