/*
 * Supplies the activity's default ViewModel factory, read afresh on each invoke rather than when
 * constructed.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class UploadSurveyAnswersSpecialViewModelsDefault43(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
