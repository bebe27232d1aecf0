/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves ownerDelegate.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider48(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
