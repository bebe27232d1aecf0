/*
 * Gives back the activity's view-model store, looked up from the activity whenever invoke is
 * called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class NewBuilding5LogoutAlertStore47(private val activity: ComponentActivity) : () -> ViewModelStore {
	  override fun invoke(): ViewModelStore = activity.viewModelStore 
}
