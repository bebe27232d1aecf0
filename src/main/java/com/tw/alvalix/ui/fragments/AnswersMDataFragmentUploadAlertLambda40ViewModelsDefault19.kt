/*
 * Returns the extras passed to view model creation, preferring the explicit producer and falling
 * back to the owner's defaults or to empty extras.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AnswersMDataFragmentUploadAlertLambda40ViewModelsDefault19(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    return if (extrasProducer != null) {
      extrasProducer()
    } else {
      val owner = ownerDelegate.value
      if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        // An owner without default factory support contributes no extras.
        CreationExtras.Empty
      }
    }
  }
}
