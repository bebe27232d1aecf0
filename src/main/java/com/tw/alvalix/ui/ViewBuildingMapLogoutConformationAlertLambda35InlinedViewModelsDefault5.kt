/*
 * Exposes an activity's ViewModelStore as a zero-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewBuildingMapLogoutConformationAlertLambda35InlinedViewModelsDefault5(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  /**
   * Reads the store afresh on each call.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
