/*
 * Hands out the wrapped activity's view-model store when invoked, so callers can obtain it lazily.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * @suppress
 */
public class NewMemberExistingBuilding4InsertBuildingMembersInlinedViewModelsDefault2(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  /**
   * Evaluated only at call time, not at construction.
   */
  public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
