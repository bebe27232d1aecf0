/*
 * Supplies ViewModel CreationExtras for an activity, preferring a caller-given producer.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialCreationExtras(private val extrasProducer: (() -> CreationExtras)?,
                                private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With a null producer, the activity's default extras are read fresh on each call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
