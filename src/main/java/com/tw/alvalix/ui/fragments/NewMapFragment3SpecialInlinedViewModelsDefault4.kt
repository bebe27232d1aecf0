/*
 * Provides CreationExtras for ViewModel creation: the caller's producer takes precedence, then the
 * owner's default extras.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewMapFragment3SpecialInlinedViewModelsDefault4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If extrasProducer is null or returns null, control falls through to reading the owner;
        // otherwise that result is returned here.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // CreationExtras.Empty is the result when the owner has no default extras to give.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
