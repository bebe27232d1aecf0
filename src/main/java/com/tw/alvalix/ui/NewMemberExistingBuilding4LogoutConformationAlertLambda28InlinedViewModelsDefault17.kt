/*
 * Wraps the activity so that its view-model store can be obtained later through a zero-argument
 * call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
public class NewMemberExistingBuilding4LogoutConformationAlertLambda28InlinedViewModelsDefault17(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  /**
   * The store is resolved at invocation time; this object only holds the activity.
   */
  public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
