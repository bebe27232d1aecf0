package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the extras from [extrasProducer], or the activity's [ComponentActivity.defaultViewModelCreationExtras] when there are none. */
class LogoutAlertExtras21(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The producer runs on every call, and defaults apply only without a producer.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
