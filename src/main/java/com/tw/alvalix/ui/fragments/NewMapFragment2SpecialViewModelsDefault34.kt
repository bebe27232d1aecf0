/*
 * Yields creation extras when invoked, taking them from the given producer or else from the lazily
 * resolved owner.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class NewMapFragment2SpecialViewModelsDefault34(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer was given.
        return this.extrasProducer?.invoke()
            ?: this.ownerDelegate.value.run {
                // Owners lacking a default factory fall back to empty extras.
                if (this is HasDefaultViewModelProviderFactory) {
                    return@run this.defaultViewModelCreationExtras
                }
                CreationExtras.Empty
            } }
}
