/*
 * Yields the ViewModelStore of a lazily resolved owner: each call reads the Lazy, which resolves
 * the owner on its first access, then returns that owner's viewModelStore.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class MapFragmentSpecialInlinedViewModelsDefault23 : Function0<ViewModelStore> {
  private val ownerDelegate: Lazy<ViewModelStoreOwner>

  public constructor(ownerDelegate: Lazy<ViewModelStoreOwner>) {
    this.ownerDelegate = ownerDelegate
  }

  public override operator fun invoke(): ViewModelStore {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    return owner.viewModelStore
  }
}
