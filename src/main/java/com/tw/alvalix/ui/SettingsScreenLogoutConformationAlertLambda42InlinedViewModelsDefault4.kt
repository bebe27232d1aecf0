/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class SettingsScreenLogoutConformationAlertLambda42InlinedViewModelsDefault4(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  /**
   * Fetched from the activity on every call instead of being cached.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
