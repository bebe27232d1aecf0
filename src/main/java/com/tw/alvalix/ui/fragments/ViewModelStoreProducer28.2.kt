package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The `ViewModelStore` of an already retrieved `ViewModelStoreOwner`.
 */
public class ViewModelStoreProducer28(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is resolved here on first use if it has not run yet.
        return ownerDelegate.value.viewModelStore
    }
}
