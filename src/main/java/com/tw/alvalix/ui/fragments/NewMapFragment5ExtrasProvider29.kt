/*
 * Supplies the creation extras for building a view model: a non-null result from the optional
 * producer wins, otherwise the lazily resolved owner's default extras, otherwise an empty set when
 * the owner offers no default factory.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class NewMapFragment5ExtrasProvider29(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer()
            // A producer that returns null falls through to the owner's defaults rather than
            // ending the lookup.
            if (extras != null) {
                return extras
            }
        }

        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null)
            factory.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
