package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity) : Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given.
    override fun invoke(): CreationExtras {
        // A given producer's result is always used, since it never returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
