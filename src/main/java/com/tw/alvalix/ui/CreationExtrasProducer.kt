package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the extras from [extrasProducer], falling back to the activity's defaults.
 */
@PublishedApi
internal class CreationExtrasProducer<T : ComponentActivity>(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: T
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The defaults apply only when no producer is given, since the producer's result is
        // non-null and never merged with them.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
