package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The `ViewModelStore` of an already retrieved `ViewModelStoreOwner`.
 */
public class ViewModelStoreProducer33(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on first call if it has not run yet.
        return ownerDelegate.value.viewModelStore
    }
}
