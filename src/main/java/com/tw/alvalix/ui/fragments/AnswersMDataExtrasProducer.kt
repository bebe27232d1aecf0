/*
 * Supplies the CreationExtras for a lazily created ViewModel. The caller's producer wins when it
 * returns non-null, then the owner's default extras, else CreationExtras.Empty.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class AnswersMDataExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    return if (extras != null) {
      extras
    } else {
      // The owner is resolved lazily, only when no extras came back.
      val owner = ownerDelegate.value
      if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      }
    }
  }
}
