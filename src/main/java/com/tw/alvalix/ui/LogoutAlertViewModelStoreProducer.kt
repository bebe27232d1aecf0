/*
 * Supplies the activity's own view model store, so stored view models follow the activity's
 * lifetime.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LogoutAlertViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Reads the store from the activity on every call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
