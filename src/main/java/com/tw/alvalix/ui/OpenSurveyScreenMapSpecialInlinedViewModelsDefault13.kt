/*
 * Hands back the activity's default ViewModel factory when invoked, with no caching, so each call
 * reads it from the activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OpenSurveyScreenMapSpecialInlinedViewModelsDefault13(
    private val activity: ComponentActivity
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
