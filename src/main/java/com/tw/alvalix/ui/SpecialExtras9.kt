/*
 * Supplies ViewModel CreationExtras, preferring the optional producer's result over the activity's
 * defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class SpecialExtras9 (extrasProducer: (() -> CreationExtras)?, activity: ComponentActivity) :
    Function0<CreationExtras> {
    private val extrasProducer = extrasProducer
    private val activity = activity
    override fun invoke(): CreationExtras {
        // The producer's return type is non-null, so only a missing producer uses the activity's
        // default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
