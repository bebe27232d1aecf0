/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading the
 * property anew on every call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class BuildingDetails2LogoutConformationAlertLambda38InlinedViewModelsDefault22(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
