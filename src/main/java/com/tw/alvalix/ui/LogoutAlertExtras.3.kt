package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class LogoutAlertExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A caller-supplied producer takes precedence; the activity's default extras are used only
        // when none was given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
