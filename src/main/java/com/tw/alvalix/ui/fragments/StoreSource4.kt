/*
 * Returns the ViewModelStore of the lazily resolved owner, reading the lazy value only when
 * invoked.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSource4(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
