/*
 * Produces CreationExtras on demand from an optional producer or from a lazily resolved
 * ViewModelStoreOwner.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OnCreateViewCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    // Explicit extras first, then the owner's defaults, otherwise empty extras.
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading the Lazy value here resolves the owner only when extras are asked for, not when
        // this object is built.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
