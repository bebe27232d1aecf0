/*
 * Lazily supplies the CreationExtras used when a ViewModel is created for the activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class LocationFetchExtras15(
  private val extrasProducer: Function0<CreationExtras>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A null producer falls back to the activity's default creation extras.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
