/*
 * Yields view model creation extras from the optional producer, using the activity's defaults when
 * no producer is given or it returns null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class LogoutAlertViewModelExtras15(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {

    public override fun invoke(): CreationExtras = if (extrasProducer != null) (this.extrasProducer.invoke() ?: this.activity.defaultViewModelCreationExtras) else this.activity.defaultViewModelCreationExtras
}
