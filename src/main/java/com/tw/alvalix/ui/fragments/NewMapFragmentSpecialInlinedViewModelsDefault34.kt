/*
 * Chooses the CreationExtras for a ViewModel request: the extrasProducer result if a producer
 * exists, otherwise the owner's default extras, otherwise CreationExtras.Empty. The owner Lazy is
 * read only on the fallback path.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewMapFragmentSpecialInlinedViewModelsDefault34(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        var result: CreationExtras? = null
        if (function != null) {
            result = function.invoke()
        }
        // A non-null producer result returns here, so ownerDelegate is never forced.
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
        // Example: a null producer plus an owner lacking HasDefaultViewModelProviderFactory ends
        // with CreationExtras.Empty.
        return if (defaultViewModelCreationExtras != null) defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
