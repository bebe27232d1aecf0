/*
 * Supplies a ViewModelProvider.Factory: the owner's default factory when it has one, otherwise the
 * default factory of thisViewModels.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault20(@JvmField val thisViewModels: Fragment, @JvmField val ownerDelegate:
    Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  /**
   * Reading ownerDelegate.value resolves the lazy owner; an owner without
   * HasDefaultViewModelProviderFactory falls through to the fragment's factory.
   */
  override operator fun invoke(): ViewModelProvider.Factory =
      (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
      thisViewModels.defaultViewModelProviderFactory

}
