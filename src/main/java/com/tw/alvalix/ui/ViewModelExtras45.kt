/*
 * Supplies creation extras on demand, preferring the given producer over the activity's.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtras45(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Null producer means the activity defaults are used on each call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
