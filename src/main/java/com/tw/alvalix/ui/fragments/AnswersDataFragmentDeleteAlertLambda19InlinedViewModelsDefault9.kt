/*
 * Returns CreationExtras for view model creation, trying the caller's producer, then the owner's
 * default extras, then CreationExtras.Empty, in that order.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AnswersDataFragmentDeleteAlertLambda19InlinedViewModelsDefault9(@JvmField val extrasProducer: (() -> CreationExtras?)?, @JvmField val ownerDelegate:
    Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    // A null extrasProducer, or one that returns null, skips to the owner; only a non-null result
    // returns early without forcing ownerDelegate.
    val function = this.extrasProducer
    if (function != null) {
      val extras = function.invoke()
      if (extras != null) {
        return extras
      }
    }
    // The owner is resolved only here; one that does not implement
    // HasDefaultViewModelProviderFactory gives null, so CreationExtras.Empty is returned and the
    // result is never null.
    val owner = ownerDelegate.value
    return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null) ?: CreationExtras.Empty
  }
}
