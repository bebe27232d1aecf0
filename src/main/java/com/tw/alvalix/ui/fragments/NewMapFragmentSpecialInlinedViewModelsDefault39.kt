/*
 * Resolves CreationExtras in priority order: extrasProducer's result, then the defaults of an
 * owner implementing HasDefaultViewModelProviderFactory, then CreationExtras.Empty. Each call
 * reruns the producer rather than caching its result.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewMapFragmentSpecialInlinedViewModelsDefault39(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        var result: CreationExtras? = null
        if (function != null) {
            result = function.invoke()
        }
        // Returning before ownerDelegate.value is read means a supplied producer leaves the owner
        // Lazy uninitialized.
        if (result != null) return result
        val owner =
            ownerDelegate.value
        var factory: HasDefaultViewModelProviderFactory? = null
        // This type check decides the middle step, because an owner without default-factory
        // support cannot contribute extras.
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory2 =
                owner as HasDefaultViewModelProviderFactory
            factory = factory2
        }
        var defaultViewModelCreationExtras: CreationExtras? = null
        if (factory != null) {
            defaultViewModelCreationExtras = factory.defaultViewModelCreationExtras
        }
        return if (defaultViewModelCreationExtras != null) defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
