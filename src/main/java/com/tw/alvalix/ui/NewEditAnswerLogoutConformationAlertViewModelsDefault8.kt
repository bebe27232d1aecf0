/*
 * Returns the activity's own view model store, so any view models it creates are kept in that
 * activity's scope.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewEditAnswerLogoutConformationAlertViewModelsDefault8(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	
  }
}
