/*
 * Supplies CreationExtras on demand: the caller's extras first, else the owner's default extras if
 * it offers a default factory, else empty extras.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OnCreateViewDefaultExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    init {
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): CreationExtras {
        // The owner is resolved only when no extras producer was given.
        return extrasProducer?.invoke()
            ?: (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
