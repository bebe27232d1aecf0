/*
 * Supplies the CreationExtras for building a view model: the caller's producer wins, otherwise the
 * owner's default extras, otherwise an empty set.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider14(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner, the same as having no producer.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        val extras10 = if (owner is HasDefaultViewModelProviderFactory) {
            owner as HasDefaultViewModelProviderFactory?
        } else {
            null
        }
        return extras10?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
