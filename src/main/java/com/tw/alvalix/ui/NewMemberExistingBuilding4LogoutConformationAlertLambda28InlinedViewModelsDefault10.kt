/*
 * Lets a caller fetch the activity's default view-model provider factory lazily through a plain
 * function call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
public class NewMemberExistingBuilding4LogoutConformationAlertLambda28InlinedViewModelsDefault10(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  /**
   * Nothing is stored besides the activity; every call goes back to its default factory property.
   */
  public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
