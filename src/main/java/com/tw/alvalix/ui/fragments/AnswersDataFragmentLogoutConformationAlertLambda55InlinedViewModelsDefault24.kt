/*
 * Picks CreationExtras for a view model: the producer's extras first, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault24(@JvmField val extrasProducer: (() -> CreationExtras?)?, @JvmField val ownerDelegate:
    Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    val function = this.extrasProducer
    // A missing producer and one returning null both fall through to the owner.
    if (function != null) {
      val extras = function.invoke()
      if (extras != null) {
        return extras
      }
    }
    // The owner is resolved only when no producer extras exist.
    val owner = ownerDelegate.value
    return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null) ?: CreationExtras.Empty
  }
}
