package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class SpecialExtras15(
        val extrasProducer: (() -> CreationExtras)?,
        val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Uses the caller's extras when a producer is given, else the activity's defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
