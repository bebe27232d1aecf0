/*
 * Supplies CreationExtras for ViewModel creation, trying a caller-supplied producer before falling
 * back to the owner's defaults.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer44(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the caller returns early, so the lazy owner is resolved only when
        // the producer is absent or returns null.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
