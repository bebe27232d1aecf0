/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** ViewModelStore from a [ComponentActivity]. */
public class BookletScreenLogoutConformationAlertLambda18ViewModelsDefault8(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  /**
   * The store is read from the activity on every call, not at construction.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
