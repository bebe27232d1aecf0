/*
 * Returns a ViewModelProvider.Factory: the lazy owner's default factory when it implements
 * HasDefaultViewModelProviderFactory, else the fragment's defaultViewModelProviderFactory, so a
 * factory is always returned.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault55(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    var providerFactory: ViewModelProvider.Factory? = null
    // ownerDelegate.value is read for the check and again for the cast; both give the same owner.
    val factory: HasDefaultViewModelProviderFactory? = if (ownerDelegate.value is HasDefaultViewModelProviderFactory) ownerDelegate.value as HasDefaultViewModelProviderFactory else null
    // An owner's non-null default factory is returned at once.
    if (factory != null) {
      val defaultFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
      if (defaultFactory != null) {
        providerFactory = defaultFactory
        return if (providerFactory != null) providerFactory else fragment.defaultViewModelProviderFactory
      }
    }

    // Owners offering no default factory fall back to the fragment's factory.
    providerFactory = null
    return if (providerFactory != null) providerFactory else fragment.defaultViewModelProviderFactory
  }
}
