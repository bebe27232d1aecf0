/*
 * Exposes the activity's ViewModelStore as a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddMemberScreenLogoutAlertViewModelsDefault41(
    internal val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Read from the activity on each call, never cached.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
