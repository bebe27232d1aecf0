/*
 * Supplies view model creation extras when invoked: the caller's producer result if a producer was
 * given, otherwise the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class LogoutAlertDelegateExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The defaults are reached only when no producer was passed, because a producer's result
        // is typed non-null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
