/*
 * Wraps an activity as a function that returns its default ViewModelProvider.Factory on each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

class LogoutConformationAlertFactory(
    private val thisViewModels : ComponentActivity
) : () -> Factory {
    override fun invoke(): Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }

}
