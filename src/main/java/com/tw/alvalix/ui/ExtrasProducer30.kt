package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Extras from [extrasProducer] when it gives any, otherwise the activity's default extras. */
class ExtrasProducer30<ME : ComponentActivity> constructor(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ME
) : Function0<CreationExtras> {
    /**
     * Defaults apply only when no producer was passed; a given producer's result is returned as
     * is.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
