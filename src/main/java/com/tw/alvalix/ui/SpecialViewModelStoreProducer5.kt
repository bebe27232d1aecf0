/*
 * Hands back the activity's view model store, so view models live as long as it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SpecialViewModelStoreProducer5(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Nothing is cached; each call reads the activity.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
