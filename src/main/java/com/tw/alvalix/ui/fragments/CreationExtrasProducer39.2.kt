package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The `CreationExtras` of an already retrieved `ViewModelStoreOwner`.
 *
 * If this owner isn't a `HasDefaultViewModelProviderFactory`, then
 * `CreationExtras.Empty` is returned
 */
public class CreationExtrasProducer39(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Prefer the producer's extras, then the owner's defaults, else empty
        return extrasProducer?.invoke() ?: run {
            // The owner is resolved only when the producer is missing or returns null, so a
            // non-null producer result never touches the lazy owner.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // No default factory means no default extras to offer.
                CreationExtras.Empty
            }
        }
    }
}
