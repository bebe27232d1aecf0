/*
 * Yields the activity's default view-model provider factory, taken freshly from the activity
 * whenever this function is called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class NewBuilding5LogoutAlertFactory40(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
	  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory 
}
