/*
 * Supplies CreationExtras for view model creation, preferring the optional extrasProducer's result
 * over the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class LogoutAlertCreationExtras36(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    @Override
    override fun invoke(): CreationExtras {
        val extrasProducer: Function0<CreationExtras>? = this.extrasProducer
        if (extrasProducer != null) {
            // The producer is called again on every invoke, and nothing here caches its result.
            val creationExtras: CreationExtras? = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reached when extrasProducer is null or yields null, so invoke never returns null extras.
        return this.activity.defaultViewModelCreationExtras
    }
}
