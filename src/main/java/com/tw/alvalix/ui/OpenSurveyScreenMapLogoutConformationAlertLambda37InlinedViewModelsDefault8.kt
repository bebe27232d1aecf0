package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's ViewModelStore, so ViewModels obtained through it are scoped to that
 * activity.
 */
class OpenSurveyScreenMapLogoutConformationAlertLambda37InlinedViewModelsDefault8(
    private val activity: ComponentActivity
) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
