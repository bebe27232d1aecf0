/*
 * Supplies CreationExtras for building a view model, preferring a caller-given producer over the
 * activity's own defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class OnDataClickExtrasProducer2(private val extrasProducer : Function0<CreationExtras>?, private val activity : ComponentActivity) : Function0<CreationExtras> {
    /**
     * A null producer falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
