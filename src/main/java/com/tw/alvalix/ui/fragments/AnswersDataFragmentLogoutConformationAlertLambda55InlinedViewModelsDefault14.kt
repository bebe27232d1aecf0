/*
 * Chooses CreationExtras by taking the first non-null of the producer's result, the owner's
 * default extras and CreationExtras.Empty, so it never returns null.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault14(@JvmField val extrasProducer: (() -> CreationExtras?)?, @JvmField val ownerDelegate:
    Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    // The producer is read once into a local, and a missing producer or a null result from it both
    // fall through to the owner.
    val function = this.extrasProducer
    if (function != null) {
      val extras = function.invoke()
      if (extras != null) {
        return extras
      }
    }
    // Forcing ownerDelegate happens only on this fallback path; an owner without
    // HasDefaultViewModelProviderFactory yields null, so Empty is returned.
    val owner = ownerDelegate.value
    return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null) ?: CreationExtras.Empty
  }
}
