/*
 * Returns a lambda that yields ViewModel creation extras. Non-null extras from the optional
 * producer take priority, then the owner's default extras, then empty extras.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
internal fun ExtrasFromProducerOrOwner(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    val extrasFactory = extrasProducer?.invoke()
    if (extrasFactory != null) {
        extrasFactory
    } else {
        // The lazy owner is read only when the producer is absent or returns null.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
