/*
 * Yields CreationExtras from the optional producer, falling back to the activity's default extras
 * when the producer is null or returns null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class BuildingDetails2LogoutConformationAlertLambda38InlinedViewModelsDefault15(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras =
      extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
