/*
 * Supplies the CreationExtras used when building a view model, taking them from an optional
 * caller-given producer and otherwise from the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelCreationExtrasLambda(
  public val extrasProducer: kotlin.Function0<CreationExtras>?,
  public val activity: ComponentActivity,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    // A missing producer and a producer that returns null both fall through to the activity's
    // default extras.
    val extras = extrasProducer?.invoke()
    return extras ?: activity.defaultViewModelCreationExtras
  }
}
