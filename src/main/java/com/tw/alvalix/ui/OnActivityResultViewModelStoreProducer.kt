/*
 * Returns the activity's view model store, tying stored view models to that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class OnActivityResultViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The activity is queried again on each call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
