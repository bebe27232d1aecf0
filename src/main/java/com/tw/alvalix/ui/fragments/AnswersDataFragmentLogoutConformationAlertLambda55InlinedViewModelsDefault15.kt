/*
 * Supplies the ViewModelProvider.Factory, preferring the lazily resolved owner's default factory
 * and using thisViewModels' default factory when the owner has none.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault15(@JvmField val thisViewModels: Fragment, @JvmField val ownerDelegate:
    Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  /**
   * The owner is forced on every invoke; if it does not implement
   * HasDefaultViewModelProviderFactory, the safe cast gives null and the fragment's factory wins.
   */
  override operator fun invoke(): ViewModelProvider.Factory =
      (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
      thisViewModels.defaultViewModelProviderFactory

}
