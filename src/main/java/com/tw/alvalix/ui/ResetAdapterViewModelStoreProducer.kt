/*
 * Gives the activity's view model store, so stored view models share its lifetime.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ResetAdapterViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Fetched from the activity at each invocation.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
