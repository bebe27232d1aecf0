/*
 * Returns the view model store of the owner held in the lazy delegate.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStore13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore {
    // Reading through delegation resolves the lazy owner on its first use.
    val owner: ViewModelStoreOwner by ownerDelegate
    return owner.viewModelStore
  }
}
