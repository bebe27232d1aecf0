/*
 * Returns the owner's ViewModelStore. Reading ownerDelegate forces the Lazy, and every later call
 * sees the same owner.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewMapFragmentSpecialInlinedViewModelsDefault33(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
