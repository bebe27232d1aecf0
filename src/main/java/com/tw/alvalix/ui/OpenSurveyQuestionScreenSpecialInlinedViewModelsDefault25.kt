/*
 * Lets an activity be passed wherever a no-argument function returning a ViewModelProvider.Factory
 * is expected.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */
class OpenSurveyQuestionScreenSpecialInlinedViewModelsDefault25(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the activity property on each call, caching nothing.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
