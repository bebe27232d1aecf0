/*
 * Supplies the activity's default ViewModelProvider.Factory on demand through a zero-argument
 * function, reading it at each invocation.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewFamilyListLogoutConformationAlertLambda18InlinedViewModelsDefault40(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
