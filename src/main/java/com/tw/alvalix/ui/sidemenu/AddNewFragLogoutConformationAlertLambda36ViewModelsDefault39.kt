/*
 * Produces CreationExtras in priority order: the producer's result if a producer exists, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies creation extras: the producer's, else the owner's defaults, else empty. */
class AddNewFragLogoutConformationAlertLambda36ViewModelsDefault39(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    // Because owner is read only below the early return, ownerLazy is not resolved when the
    // producer supplies extras.
    val owner: ViewModelStoreOwner by ownerLazy
    val defaultCreationExtras = extrasProducer?.invoke()
    if (defaultCreationExtras != null) return defaultCreationExtras
    // Owners without default extras get CreationExtras.Empty.
    return owner.let { if (it is HasDefaultViewModelProviderFactory)
        it.defaultViewModelCreationExtras else CreationExtras.Empty
    }
  }
}
