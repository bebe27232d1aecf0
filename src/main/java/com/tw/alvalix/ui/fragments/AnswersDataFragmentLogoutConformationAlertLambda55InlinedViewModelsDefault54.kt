/*
 * Chooses the CreationExtras in order: extrasProducer's result, the owner's
 * defaultViewModelCreationExtras, then CreationExtras.Empty. No path returns null.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault54(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    var extras: CreationExtras? = null
    val function: Function0<CreationExtras>? = extrasProducer
    // An absent producer leaves extras null, so the owner is asked.
    if (function != null) {
      extras = function.invoke() as CreationExtras?
    }

    // Non-null producer extras are returned before the owner is resolved.
    if (extras != null) {
      return extras
    } else {
      // The lazy owner is resolved on this path only.
      val owner: ViewModelStoreOwner = ownerDelegate.value
      val factory: HasDefaultViewModelProviderFactory? =
        if (owner is HasDefaultViewModelProviderFactory) owner as HasDefaultViewModelProviderFactory else null
      extras = if (factory != null) factory.defaultViewModelCreationExtras else null
      // An owner lacking HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
      return if (extras != null) extras else CreationExtras.Empty
    }
  }
}
