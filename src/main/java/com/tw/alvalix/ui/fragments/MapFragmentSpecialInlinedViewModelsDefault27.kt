/*
 * Forwards every call to the wrapped ownerProducer and returns its result unchanged; nothing is
 * cached here, so any caching is left to the caller.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

public class MapFragmentSpecialInlinedViewModelsDefault27 : Function0<ViewModelStoreOwner> {
  private val ownerProducer: Function0<ViewModelStoreOwner>

  public constructor(ownerProducer: Function0<ViewModelStoreOwner>) {
    this.ownerProducer = ownerProducer
  }

  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
