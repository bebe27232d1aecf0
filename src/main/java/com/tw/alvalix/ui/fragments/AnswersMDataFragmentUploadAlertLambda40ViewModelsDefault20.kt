/*
 * Supplies the view model factory by asking the lazily resolved owner for its default factory, and
 * falls back to the wrapped fragment's factory when the owner has none.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AnswersMDataFragmentUploadAlertLambda40ViewModelsDefault20(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
  override operator fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
      owner.defaultViewModelProviderFactory
    else thisViewModels.defaultViewModelProviderFactory
  }
}
