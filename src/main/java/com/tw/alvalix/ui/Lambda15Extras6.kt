/*
 * Yields creation extras from the supplied producer, or the activity's
 * defaultViewModelCreationExtras when that producer is null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class Lambda15Extras6(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
