/*
 * Supplies view model creation extras: the producer's result first, then the owner's defaults,
 * else an empty set.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelsExtras19(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    // A non-null producer result returns early, so the owner delegate is never read on that path.
    extrasProducer?.invoke()?.let { return it }
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
      owner.defaultViewModelCreationExtras
    else
      CreationExtras.Empty
  }
}
