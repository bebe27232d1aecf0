/*
 * Lets an activity be passed wherever a no-argument function returning a ViewModelStore is
 * expected.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore.
 */
class OpenSurveyQuestionScreenSpecialInlinedViewModelsDefault26(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Reads the activity property on each call, caching nothing.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
