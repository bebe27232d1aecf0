/*
 * Wraps the activity's ViewModelStore in a zero-argument function object for later lookup.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class EditAnswerLogoutConformationAlertLambda30InlinedViewModelsDefault23(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Calling this before the activity is attached to its Application throws, because the store
     * needs the Application.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
