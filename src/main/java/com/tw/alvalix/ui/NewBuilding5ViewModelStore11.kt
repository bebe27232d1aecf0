/*
 * Wraps an activity as a zero-argument function that returns its ViewModelStore.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewBuilding5ViewModelStore11(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {

    /**
     * Looks the store up again on every call rather than caching it.
     */
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
