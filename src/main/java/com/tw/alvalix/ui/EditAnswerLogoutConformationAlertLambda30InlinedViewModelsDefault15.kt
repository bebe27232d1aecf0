/*
 * Decides which CreationExtras a new ViewModel receives: those from the optional producer, or else
 * the activity's own defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class EditAnswerLogoutConformationAlertLambda30InlinedViewModelsDefault15(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Example: a null extrasProducer gives activity.defaultViewModelCreationExtras; a non-null one
     * is invoked on every call and its extras returned.
     */
    override fun invoke(): CreationExtras = (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras)
}
