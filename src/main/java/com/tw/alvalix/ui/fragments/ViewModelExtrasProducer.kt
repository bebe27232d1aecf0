/*
 * Yields CreationExtras from the caller's producer if present, otherwise the owner's default
 * extras when it provides a default factory, otherwise empty extras.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    init {
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): CreationExtras {
        // If the producer is null, the owner Lazy is resolved here.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
