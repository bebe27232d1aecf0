/*
 * Gives ViewModel creation extras, calling the optional producer when it is set and otherwise
 * using the activity's default creation extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class LogoutConformationAlertExtrasProducer15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
