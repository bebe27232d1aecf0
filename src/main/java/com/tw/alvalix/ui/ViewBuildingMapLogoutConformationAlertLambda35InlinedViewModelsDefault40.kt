/*
 * Exposes an activity's default ViewModel factory as a zero-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewBuildingMapLogoutConformationAlertLambda35InlinedViewModelsDefault40(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  /**
   * Reads the factory afresh on each call, caching nothing.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
