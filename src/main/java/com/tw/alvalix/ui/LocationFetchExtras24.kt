/*
 * Supplies ViewModel creation extras, preferring the optional producer's result over the
 * activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LocationFetchExtras24(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        // Reached when the producer is null or yields null.
        return activity.defaultViewModelCreationExtras
    }
}
