/*
 * Acts as a no-argument function yielding creation extras: the given producer's result, or the
 * activity's defaults when no producer exists.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class SpecialDelegateExtras(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The elvis fallback only triggers for a missing producer, since invoking one cannot yield
        // null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
