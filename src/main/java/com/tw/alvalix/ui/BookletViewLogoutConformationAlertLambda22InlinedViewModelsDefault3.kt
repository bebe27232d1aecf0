/*
 * Chooses the CreationExtras used when a ViewModel is created: the given producer's result, else
 * the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BookletViewLogoutConformationAlertLambda22InlinedViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): Function0<CreationExtras> {
    /**
     * A null extrasProducer yields activity.defaultViewModelCreationExtras; a present one is
     * called anew on each invoke.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
