/*
 * Exposes the activity's default ViewModel factory as a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddMemberScreenLogoutAlertViewModelsDefault4(
    internal val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Read from the activity on each call, never cached.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
