package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the [ViewModelStore] associated with the owner delegate. */
class UploadAlertStoreProvider(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  /**
   * The lazy owner is first resolved here, on the first call, not at construction.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
