/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * zero-argument function object.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class QuestionScreenSpecialInlinedViewModelsDefault34(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
