package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The producer runs again on every call, and its result is not cached between calls.
 */
class ViewBuildingMapLogoutConformationAlertLambda35InlinedViewModelsDefault6(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  // Falls back to the activity's default extras when there is no producer or it yields null.
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
