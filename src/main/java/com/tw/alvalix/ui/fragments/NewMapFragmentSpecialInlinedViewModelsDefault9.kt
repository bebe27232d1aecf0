/*
 * Produces non-null CreationExtras through three fallbacks: the output of a present
 * extrasProducer, the defaults of an owner that implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewMapFragmentSpecialInlinedViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        var result: CreationExtras? = null
        if (function != null) {
            result = function.invoke()
        }
        // Stopping on the producer's result avoids forcing ownerDelegate, so the owner need not
        // exist yet.
        if (result != null) return result
        val owner =
            ownerDelegate.value
        var factory: HasDefaultViewModelProviderFactory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory2 =
                owner as HasDefaultViewModelProviderFactory
            factory = factory2
        }
        var defaultViewModelCreationExtras: CreationExtras? = null
        if (factory != null) {
            defaultViewModelCreationExtras = factory.defaultViewModelCreationExtras
        }
        // Example: with a null producer and an owner that is only a ViewModelStoreOwner, factory
        // stays null and Empty is returned.
        return if (defaultViewModelCreationExtras != null) defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
