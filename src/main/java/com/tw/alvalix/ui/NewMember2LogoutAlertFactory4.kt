/*
 * Returns the activity's default ViewModel provider factory, read from the activity each time it
 * is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class NewMember2LogoutAlertFactory4(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
