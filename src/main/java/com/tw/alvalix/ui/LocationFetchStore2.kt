/*
 * Lazily supplies the activity's ViewModelStore, so ViewModels created through it are held by that
 * activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LocationFetchStore2(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
