/*
 * Supplies a ViewModel factory, preferring the owner's default factory and otherwise the
 * fragment's.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewMapFragmentViewModelsDefault15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading ownerDelegate.value resolves the owner on the first call; later calls reuse that
    // same instance.
    val owner = { ownerDelegate.value }()
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
    fragment.defaultViewModelProviderFactory
  }
}
