/*
 * Returns whatever ownerProducer yields, calling it again on every invoke with no caching.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewMapFragmentViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
