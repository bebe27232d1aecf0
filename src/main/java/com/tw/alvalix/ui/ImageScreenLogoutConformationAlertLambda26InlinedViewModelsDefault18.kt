/*
 * Resolves the CreationExtras for a new ViewModel, preferring the caller's optional producer over
 * the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ImageScreenLogoutConformationAlertLambda26InlinedViewModelsDefault18(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The nullable field is copied to a local, which is then tested and called.
        val producer = extrasProducer
        // No producer gives activity.defaultViewModelCreationExtras; a producer is run on every
        // call and its extras returned.
        return if (producer != null) producer() ?: activity.defaultViewModelCreationExtras
        else activity.defaultViewModelCreationExtras
    }
}
