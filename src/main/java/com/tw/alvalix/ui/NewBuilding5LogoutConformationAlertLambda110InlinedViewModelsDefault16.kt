/*
 * Returns the activity's default ViewModelProvider.Factory per invocation; nothing is stored here
 * besides the activity reference itself.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewBuilding5LogoutConformationAlertLambda110InlinedViewModelsDefault16(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
