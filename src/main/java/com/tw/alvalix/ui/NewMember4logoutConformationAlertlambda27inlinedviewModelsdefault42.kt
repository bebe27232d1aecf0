/*
 * Yields creation extras for a view model lookup, using the producer's result first and the
 * activity's defaults otherwise.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewMember4logoutConformationAlertlambda27inlinedviewModelsdefault42(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        // Without a producer, or when it yields null, the activity defaults are used.
        if (extras != null) {
            return extras
        } else {
            return activity.defaultViewModelCreationExtras
        }
    }
}
