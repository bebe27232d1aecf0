package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A supplied producer takes precedence; only a null producer uses activity defaults.
 */
class ActivityViewModelExtras3(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity) :() -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
