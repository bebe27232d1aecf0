/*
 * Returns the viewModelStore of the owner in ownerDelegate. The Lazy's value stays fixed once
 * initialized, so repeated calls ask one owner.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewMapFragmentSpecialInlinedViewModelsDefault38(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
