/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, read from the activity on each
 * invoke call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

internal class LocationFetchFactory19(
  private val activity: ComponentActivity
) : Function0<Factory> {
  override fun invoke(): Factory {
    return activity.defaultViewModelProviderFactory
  }
}
