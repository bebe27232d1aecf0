package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@PublishedApi
internal class StoreProvider41(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Read per call and not captured at construction; nothing here caches the store.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
