package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * by viewModels() 实现里的默认函数，把 owner 的 ViewModelStore 交给 VM 体系用。
 */
class NewMapFragmentSpecialInlinedViewModelsDefault28(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * Reading value resolves the owner on first use; later calls get that same owner back.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
