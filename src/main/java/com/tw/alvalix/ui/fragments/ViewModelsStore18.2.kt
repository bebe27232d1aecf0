package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStore18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // ViewModels are kept in the resolved owner's store, not necessarily this fragment's.
        return (viewModelOwner(ownerDelegate)).viewModelStore
    }
}
