/*
 * Supplies the activity's default ViewModel factory whenever it is invoked, reading the property
 * fresh each time rather than storing it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OpenSurveyScreenMapSpecialInlinedViewModelsDefault1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
