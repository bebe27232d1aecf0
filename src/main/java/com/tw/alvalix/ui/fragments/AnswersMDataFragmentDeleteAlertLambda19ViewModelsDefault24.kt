/*
 * Chooses the CreationExtras for building a view model. It tries the supplied producer first, then
 * the owner's default extras, then the empty set.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class AnswersMDataFragmentDeleteAlertLambda19ViewModelsDefault24(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    val c = extrasProducer?.invoke()
    // The owner is resolved only when the producer is absent or returns null.
    return if (c != null) c else
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
  }
}
