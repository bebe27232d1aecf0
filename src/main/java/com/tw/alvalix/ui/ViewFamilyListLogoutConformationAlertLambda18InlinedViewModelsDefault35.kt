/*
 * Returns the activity's ViewModelStore through a zero-argument function, reading the property
 * when invoked, not when constructed.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewFamilyListLogoutConformationAlertLambda18InlinedViewModelsDefault35(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
