/*
 * Supplies ViewModel creation extras, computed anew on every invocation.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialExtras15(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls back to the activity's defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
