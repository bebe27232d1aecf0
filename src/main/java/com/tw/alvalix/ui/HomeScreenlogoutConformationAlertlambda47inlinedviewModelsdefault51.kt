/*
 * Yields creation extras: the optional producer's result when a producer was given, otherwise the
 * activity's default view model creation extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeScreenlogoutConformationAlertlambda47inlinedviewModelsdefault51(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
