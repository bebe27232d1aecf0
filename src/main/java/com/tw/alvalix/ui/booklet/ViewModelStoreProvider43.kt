package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStore of the lazily resolved owner.
 */
class ViewModelStoreProvider43(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading value runs the owner producer once, then reuses it.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
