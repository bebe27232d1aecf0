/*
 * Provides the activity's view model store, binding stored view models to that activity's
 * lifetime.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class UpdateMemberViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The store is read from the activity each time.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
