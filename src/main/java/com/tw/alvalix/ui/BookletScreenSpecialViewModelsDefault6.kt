package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras from [extrasProducer], or the [activity]'s default extras when there is no
 * producer or it yields `null`.
 */
public class BookletScreenSpecialViewModelsDefault6(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  /**
   * A producer's extras are used as they are, with no merging of activity defaults.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: activity.defaultViewModelCreationExtras
}
