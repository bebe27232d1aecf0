package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EditAnswerLogoutConformationAlertLambda30InlinedViewModelsDefault14(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Scopes the view model to the activity's store, kept across configuration changes.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
