package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default ViewModel factory, read fresh on each invoke, not captured.
 */
class OpenSurveyScreenMapLogoutConformationAlertLambda37InlinedViewModelsDefault7(
    private val activity: ComponentActivity
) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
