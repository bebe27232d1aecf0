/*
 * Supplies CreationExtras for building the activity's ViewModels, where a missing producer and a
 * producer returning null both fall back to the activity defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class BuildingDetails4ViewModelCreationExtras9(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  // Uses the producer's extras when available, otherwise the activity defaults.
  public override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
