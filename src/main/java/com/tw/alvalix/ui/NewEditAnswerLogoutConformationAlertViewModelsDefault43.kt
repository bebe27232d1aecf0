/*
 * Supplies the view model factory lazily by returning the activity's default factory each time it
 * is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewEditAnswerLogoutConformationAlertViewModelsDefault43(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	
  }
}
