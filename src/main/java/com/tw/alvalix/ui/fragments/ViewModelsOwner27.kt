/*
 * Each call runs the wrapped producer and returns the owner it yields.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwner27(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override operator fun invoke()  = ownerProducer()
}
