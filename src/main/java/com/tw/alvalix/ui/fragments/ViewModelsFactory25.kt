/*
 * Picks the view model factory: the owner's default factory if it offers one, else the fragment's
 * own default.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactory25(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override operator fun invoke(): ViewModelProvider.Factory {
    // Reading the lazy owner here runs its producer on first use if it has not run yet.
    return ownerDelegate.value.let { owner ->
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    }
  }
}
