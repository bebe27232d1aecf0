/*
 * Hands back the activity's ViewModelStore, looked up on each invoke rather than captured at
 * construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class UploadSurveyAnswersSpecialViewModelsDefault8(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
