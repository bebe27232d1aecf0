/*
 * Supplies the CreationExtras used to create the activity's view models.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewBuilding3ViewModelsExtras6(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : (() -> CreationExtras) {
    public override fun invoke(): CreationExtras {
        // A missing producer, or one returning null, falls back to the activity's defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
