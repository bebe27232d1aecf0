/*
 * Supplies the activity's default ViewModel factory on each call; nothing is cached, so each call
 * reads the activity afresh.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OpenSurveyScreenMapLogoutConformationAlertLambda37InlinedViewModelsDefault7(
    private val activity: ComponentActivity
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
