package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider18(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // A null producer, or one returning null, falls back to the activity's default extras.
        val extras = producer?.invoke()
        if (extras != null) {
            return extras
        } else {
            return activity.defaultViewModelCreationExtras
        }
    }

}
