/*
 * Returns the view model factory: the lazily resolved owner's default factory when it has one,
 * otherwise the default factory of thisViewModels.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault10(@JvmField val thisViewModels: Fragment, @JvmField val ownerDelegate:
    Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  /**
   * ownerDelegate is forced on each call; the safe cast yields null for an owner without a default
   * factory, which selects thisViewModels' factory.
   */
  override operator fun invoke(): ViewModelProvider.Factory =
      (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
      thisViewModels.defaultViewModelProviderFactory

}
