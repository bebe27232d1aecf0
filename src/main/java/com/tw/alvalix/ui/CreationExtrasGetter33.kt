/*
 * Lazily supplies view-model creation extras: the producer's result when a producer is given, else
 * the activity's defaults, read each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter33(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
