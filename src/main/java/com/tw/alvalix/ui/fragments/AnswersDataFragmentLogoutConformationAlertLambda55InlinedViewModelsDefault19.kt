/*
 * Resolves CreationExtras for building a view model by falling back from the producer, to the
 * owner's defaults, to CreationExtras.Empty.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault19(@JvmField val extrasProducer: (() -> CreationExtras?)?, @JvmField val ownerDelegate:
    Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    // Only a producer that exists and returns non-null extras ends the call early; otherwise
    // control moves to the owner fallback below.
    val function = this.extrasProducer
    if (function != null) {
      val extras = function.invoke()
      if (extras != null) {
        return extras
      }
    }
    // ownerDelegate is forced only on this path; an owner lacking
    // HasDefaultViewModelProviderFactory gives null, so CreationExtras.Empty is the final
    // fallback.
    val owner = ownerDelegate.value
    return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null) ?: CreationExtras.Empty
  }
}
