/*
 * Picks the ViewModelProvider.Factory to use. When the resolved owner offers a default factory,
 * that factory wins. When the owner only implements ViewModelStoreOwner, the fragment's own
 * default factory is used.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class AnswersMDataFragmentDeleteAlertLambda19ViewModelsDefault15(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    // Reading value forces the lazy owner if no earlier caller has done so.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
  }
}
