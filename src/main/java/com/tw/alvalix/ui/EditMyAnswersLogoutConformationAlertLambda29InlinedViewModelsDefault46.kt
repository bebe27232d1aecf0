/*
 * Lazily yields the activity's default ViewModelProvider.Factory, read on each invoke rather than
 * captured at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditMyAnswersLogoutConformationAlertLambda29InlinedViewModelsDefault46(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory;
    }
}
