/*
 * Exposes the held activity's ViewModelStore as a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Default lambda implementation for the viewModels extension.
 */
public class SettingsScreenLogoutConformationAlertLambda42InlinedViewModelsDefault32(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  /**
   * Read from the activity on each call rather than stored at construction.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
