/*
 * Picks the CreationExtras for view model creation as a no-argument function. A present
 * extrasProducer that returns non-null wins; otherwise the Lazy owner, resolved on first access,
 * supplies its default extras if it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty is the last resort.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class MapFragmentSpecialInlinedViewModelsDefault29 : Function0<CreationExtras> {
  /**
   * Optional; when null, each call goes straight to the owner-based defaults.
   */
  private val extrasProducer: Function0<CreationExtras>?

  private val ownerDelegate: Lazy<ViewModelStoreOwner>

  public constructor(extrasProducer: Function0<CreationExtras>?, ownerDelegate: Lazy<ViewModelStoreOwner>) {
    this.extrasProducer = extrasProducer
    this.ownerDelegate = ownerDelegate
  }

  public override operator fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      val factoryFromSpec: CreationExtras? = extrasProducer()
      if (factoryFromSpec != null) {
        return factoryFromSpec
      }
    }
    // Without explicit extras, use the owner's defaults or empty extras
    val owner: ViewModelStoreOwner = ownerDelegate.value
    val factory: HasDefaultViewModelProviderFactory? = if (owner is
        HasDefaultViewModelProviderFactory) owner else null
    return if (factory != null)
        factory.defaultViewModelCreationExtras
    else CreationExtras.Empty
  }
}
