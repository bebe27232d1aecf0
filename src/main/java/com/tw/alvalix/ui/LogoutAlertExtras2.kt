/*
 * Lazily supplies view model creation extras, preferring the optional producer's value over the
 * activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class LogoutAlertExtras2(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A null producer and a producer that returns null both yield the activity's default
        // extras.
        return extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
