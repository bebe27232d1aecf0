/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Factory from a [ComponentActivity]. */
public class BookletScreenLogoutConformationAlertLambda18ViewModelsDefault7(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  /**
   * The factory is read from the activity on each call, not cached.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
