/*
 * Returns the activity's ViewModelStore each time it is invoked, reading the property at call
 * time.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class BuildingDetails2LogoutConformationAlertLambda38InlinedViewModelsDefault32(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = activity.viewModelStore
}
