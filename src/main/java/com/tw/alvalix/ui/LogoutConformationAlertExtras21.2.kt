package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Generates an instance of the [CreationExtras] on demand using the activity.
 *
 * Returns the result of [extrasProducer] if one was given, otherwise the
 * activity's default creation extras.
 */
class LogoutConformationAlertExtras21(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * The producer returns non-null extras, so the activity default is reached only when no
     * producer was passed.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
