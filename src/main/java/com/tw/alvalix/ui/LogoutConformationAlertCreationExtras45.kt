/*
 * Supplies, when called, the creation extras used to build a ViewModel for the given activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class LogoutConformationAlertCreationExtras45(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        // If no producer was given, the activity's default ViewModel creation extras are returned
        // instead.
        return (if ((function != null)) function.invoke() else null) ?: activity.defaultViewModelCreationExtras
    }
}
