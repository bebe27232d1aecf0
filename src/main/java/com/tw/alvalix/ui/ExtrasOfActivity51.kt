/*
 * Supplies CreationExtras: the producer's result when a producer was passed, otherwise the
 * activity's default extras, read on each invoke.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ExtrasOfActivity51(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
            activity.defaultViewModelCreationExtras
}
