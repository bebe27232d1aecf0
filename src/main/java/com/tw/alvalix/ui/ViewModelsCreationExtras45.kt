/*
 * Returns the CreationExtras for view model creation, taking the producer's result ahead of the
 * activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsCreationExtras45(val extrasProducer: (() -> CreationExtras?)?, val activity: ComponentActivity) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return if (extrasProducer != null) {
          val extras = extrasProducer.invoke()
          // A null result falls back to the defaults, the same as when no producer is given.
          if (extras == null) activity.defaultViewModelCreationExtras else extras
        } else activity.defaultViewModelCreationExtras
    }
}
