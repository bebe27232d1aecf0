/*
 * Supplies CreationExtras on each call, from the optional producer when given, otherwise from the
 * activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewFamilyListLogoutConformationAlertLambda18InlinedViewModelsDefault6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Each call re-evaluates the choice, so a null producer reads the activity defaults anew every
     * invocation.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
