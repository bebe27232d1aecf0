package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Returns the activity [ViewModelStore] as a function value. */
private class OfflineSavedAnswersStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Read on every call rather than held, so no store is cached here.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
