/*
 * Yields the extras from the optional producer, and falls back to the activity's default
 * CreationExtras when the producer is absent or returns null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutAlertViewModelExtras36(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
