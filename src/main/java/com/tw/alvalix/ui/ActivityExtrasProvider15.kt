/*
 * Supplies ViewModel creation extras: the given producer's result when a producer is present,
 * otherwise the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider15(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
}
