package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtras45(private val extrasProducer : (() -> CreationExtras)?, private val activity : ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Runs the producer on each call; only a null producer uses activity defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
