package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Falls back to CreationExtras.Empty when the owner is not a HasDefaultViewModelProviderFactory.
 */
public class CreationExtrasProducer4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Prefer the producer's extras, then the owner's defaults, else empty
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is forced only when the producer is missing or yields null.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
