/*
 * Each call of the returned lambda tries the optional producer first, then the owner's default
 * creation extras, then empty extras. The function is private to this file.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private fun ExtrasFromProducerOrOwnerFallback(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    val extrasFactory = extrasProducer?.invoke()
    if (extrasFactory != null) {
        extrasFactory
    } else {
        val owner = ownerDelegate.value
        // Owners that lack a default factory contribute no extras.
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
