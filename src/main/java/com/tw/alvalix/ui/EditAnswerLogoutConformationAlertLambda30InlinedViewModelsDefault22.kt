/*
 * Wraps the activity's default ViewModelProvider.Factory in a zero-argument function object, so
 * callers can fetch it later.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class EditAnswerLogoutConformationAlertLambda30InlinedViewModelsDefault22(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * The factory is looked up on the activity at each call, not stored here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
