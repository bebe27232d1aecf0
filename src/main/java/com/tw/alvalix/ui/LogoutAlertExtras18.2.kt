package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the extras from [extrasProducer], or the activity's [ComponentActivity.defaultViewModelCreationExtras] when there are none. */
class LogoutAlertExtras18(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Defaults apply only when extrasProducer is null, because the producer's result type is
     * non-nullable.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
