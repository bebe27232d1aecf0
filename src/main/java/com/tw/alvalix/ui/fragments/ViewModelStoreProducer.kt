package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner is resolved lazily at first call; the store is reread each time.
 */
private fun ViewModelStoreProducer(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = {
    ownerDelegate.value.viewModelStore
}
