/*
 * Supplies CreationExtras for ViewModel creation. A caller-given producer is used first, with the
 * lazily resolved owner's defaults as the fallback.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class LogoutAlertExtrasProducerB(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    val factory = extrasProducer?.invoke()
    if (factory != null) return factory
    // The owner is resolved only when the producer is absent or returns null. An owner without
    // defaults yields CreationExtras.Empty.
    val owner: ViewModelStoreOwner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
  }
}
