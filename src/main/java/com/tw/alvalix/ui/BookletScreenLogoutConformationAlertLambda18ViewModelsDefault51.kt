package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras from [extrasProducer], or the [activity]'s default extras when there is no
 * producer or it yields `null`.
 */
public class BookletScreenLogoutConformationAlertLambda18ViewModelsDefault51(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  /**
   * A producer's extras are used as they are, with nothing merged from the activity's default
   * extras.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: activity.defaultViewModelCreationExtras
}
