/*
 * Returns the activity's view model store, scoping stored view models to that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SpecialViewModelStoreProducer2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Looked up afresh on the activity each call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
