package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
@PublishedApi
internal class ViewModelStoreProducer<T : ComponentActivity>(val activity: T) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is fetched when invoked, not when this producer is built.
        return activity.viewModelStore
    }
}
