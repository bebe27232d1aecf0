/*
 * Returns the view model store of the lazily resolved owner, resolving the owner delegate on its
 * first invocation.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MapFragmentViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override
    fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
