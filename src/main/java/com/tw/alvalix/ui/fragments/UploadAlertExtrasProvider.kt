/*
 * Picks the CreationExtras for a ViewModel lookup from three sources in order: the producer's
 * result, then the owner's default extras, then an empty set. The lazy owner is resolved only on
 * the fallback path.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves creation extras: the produced extras if any, otherwise the owner's default
 * extras, otherwise [CreationExtras.Empty].
 */
class UploadAlertExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // Null only when no producer was given, since the producer's own return type is non-null.
    val producedExtras = extrasProducer?.invoke()
    return if (producedExtras != null) {
      producedExtras
    } else {
      val owner = ownerDelegate.value
      // Owners without a default factory supply no default extras.
      if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      }
    }
  }
}
