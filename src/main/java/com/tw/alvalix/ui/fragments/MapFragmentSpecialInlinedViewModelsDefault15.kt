/*
 * Supplies a ViewModelProvider.Factory as a no-argument function. Each call reads the Lazy owner,
 * resolved on first access, and returns its default factory when it implements
 * HasDefaultViewModelProviderFactory, else the held fragment's default factory.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class MapFragmentSpecialInlinedViewModelsDefault15 : Function0<ViewModelProvider.Factory> {
  private val fragment: Fragment

  private val ownerDelegate: Lazy<ViewModelStoreOwner>

  public constructor(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) {
    this.fragment = fragment
    this.ownerDelegate = ownerDelegate
  }

  public override operator fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    val factory: HasDefaultViewModelProviderFactory? = if (owner is
        HasDefaultViewModelProviderFactory) owner else null
    // Prefer the owner's default factory, otherwise fall back to the fragment's
    val factory2: ViewModelProvider.Factory? = if (factory != null) factory.defaultViewModelProviderFactory else null
    // factory2 is null when the owner lacks that interface, such as a bare ViewModelStoreOwner, so
    // the fragment's own default factory is used instead.
    if (factory2 != null) {
      return factory2
    } else {
      return fragment.defaultViewModelProviderFactory
    }
  }
}
