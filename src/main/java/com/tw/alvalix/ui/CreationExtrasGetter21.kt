/*
 * Yields the producer's CreationExtras if the producer exists and gives non-null, falling back to
 * the activity's defaultViewModelCreationExtras otherwise.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter21(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        return factoryPromise?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
