package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's ViewModelStore, read on each call rather than captured.
 */
class OpenSurveyScreenMapSpecialInlinedViewModelsDefault14(
    private val activity: ComponentActivity
) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
