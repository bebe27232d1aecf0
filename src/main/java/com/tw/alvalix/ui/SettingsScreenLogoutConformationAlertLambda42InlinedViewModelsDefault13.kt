/*
 * Returns the activity's default ViewModelProvider.Factory, reading the property on each invoke
 * instead of caching a result.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SettingsScreenLogoutConformationAlertLambda42InlinedViewModelsDefault13(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
