/*
 * Supplies view-model creation extras from an optional producer, or else from the activity's
 * defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies when the producer is absent or when it returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
