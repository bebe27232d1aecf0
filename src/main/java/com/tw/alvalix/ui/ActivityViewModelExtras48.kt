/*
 * Supplies ViewModel CreationExtras as a no-argument function, preferring the caller's producer
 * over the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

class ActivityViewModelExtras48(val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, val activity: ComponentActivity) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // Elvis falls back only when extrasProducer is null, because the producer returns a
        // non-null value.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
