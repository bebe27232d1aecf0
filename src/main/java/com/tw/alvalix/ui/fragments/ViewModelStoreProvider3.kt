package com.tw.alvalix.ui.fragments

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the owner held by [ownerDelegate].
 */
class ViewModelStoreProvider3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  /**
   * Reading ownerDelegate.value runs the lazy initializer on first call; later calls reuse that
   * owner.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
