package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/** Provides the [ViewModelStoreOwner] produced by the owner producer. */
class UploadAlertOwnerProvider(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  /**
   * Calls the producer on every invocation; nothing is cached here.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
