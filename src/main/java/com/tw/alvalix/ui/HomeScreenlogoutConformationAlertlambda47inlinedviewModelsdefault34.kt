/*
 * Supplies the wrapped activity's default view model provider factory, read from the activity
 * again on each invoke call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeScreenlogoutConformationAlertlambda47inlinedviewModelsdefault34(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
