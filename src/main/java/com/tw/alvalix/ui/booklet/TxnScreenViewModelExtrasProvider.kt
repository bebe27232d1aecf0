/*
 * Supplies view-model creation extras, preferring the caller's producer and falling back to the
 * activity's defaults when the producer is absent or returns null.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TxnScreenViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return activity.defaultViewModelCreationExtras
    }
}
