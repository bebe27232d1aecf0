/*
 * Hands back the activity's default ViewModelProvider factory each time it is invoked, deferring
 * that read until needed.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SurveyScreenViewModelFactory7(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
