/*
 * Returns the activity's ViewModelStore, looked up on each invoke rather than stored in this
 * object.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SettingsScreenLogoutConformationAlertLambda42InlinedViewModelsDefault20(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
