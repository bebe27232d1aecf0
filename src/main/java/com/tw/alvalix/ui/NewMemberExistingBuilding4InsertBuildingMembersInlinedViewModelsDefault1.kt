/*
 * Supplies a view-model provider factory on demand by reading it from the wrapped activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * @suppress
 */
public class NewMemberExistingBuilding4InsertBuildingMembersInlinedViewModelsDefault1(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  /**
   * The property is read afresh on each call; nothing is cached here.
   */
  public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
