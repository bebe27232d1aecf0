/*
 * Produces CreationExtras on demand, falling back from a caller producer to the owner's default
 * extras and finally to empty extras.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OnCreateViewExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    init {
        // The Lazy is kept unresolved here, so constructing this producer never forces the owner.
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): CreationExtras {
        // Explicit extras win; the owner is only resolved when none are given.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
