/*
 * Returns the activity's ViewModelStore on every invoke, reading it from the activity each time,
 * so view models resolved through it share that store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BookletScreenLogoutConformationAlertLambda18InlinedViewModelsDefault41(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
