/*
 * Supplies creation extras for view-model construction, using the optional producer first and the
 * activity's default extras when that yields nothing.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
public class NewMemberExistingBuilding4LogoutConformationAlertLambda28InlinedViewModelsDefault15(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // The elvis operator covers two cases: producer absent, or producer present but returning
    // null; either gives the activity defaults.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
