/*
 * Builds creation extras for a view model on request. A non-null value from the optional producer
 * wins; if there is no producer or it gives null, the activity's default extras are used.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class LogoutAlertCreationExtras15(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        var extras: CreationExtras?
        val producer = this.extrasProducer
        if (producer != null) {
            // The producer is called anew on every invoke, and its result is not stored.
            val produced = producer.invoke() as CreationExtras?
            if (produced != null) {
                extras = produced
                return extras
            }
        }
        // This fallback covers two cases: the producer is absent, or it returned null.
        extras = this.activity.defaultViewModelCreationExtras
        return extras
    }
}
