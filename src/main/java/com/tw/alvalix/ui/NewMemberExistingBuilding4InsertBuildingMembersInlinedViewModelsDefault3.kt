/*
 * Produces the creation extras used to build a view model, preferring a caller-supplied producer
 * and falling back to the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @suppress
 */
public class NewMemberExistingBuilding4InsertBuildingMembersInlinedViewModelsDefault3(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // A null producer, or a producer that returns null, both end in the activity's default extras.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
