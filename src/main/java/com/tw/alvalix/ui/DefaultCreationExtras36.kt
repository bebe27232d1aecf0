package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] from [extrasProducer], falling back to the activity's default extras.
 *
 * @property extrasProducer optional producer of the extras
 * @property activity the activity supplying the default extras
 */
class DefaultCreationExtras36(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The producer's result is non-null, so the defaults apply only when no producer was given.
     * The producer runs on every call.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
