/*
 * Returns the held activity's view model store on each invoke, reading the property anew every
 * call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeScreenlogoutConformationAlertlambda47inlinedviewModelsdefault50(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
