/*
 * Returns the activity's default view model factory, read from the activity at call time rather
 * than captured earlier.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewMember4logoutConformationAlertlambda27inlinedviewModelsdefault43(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
