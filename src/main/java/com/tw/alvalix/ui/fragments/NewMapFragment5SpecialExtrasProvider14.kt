/*
 * Supplies the CreationExtras used to build a ViewModel, preferring the caller's producer, then
 * the owner's default extras, and finally an empty set.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

    class NewMapFragment5SpecialExtrasProvider14(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // The elvis chain reads the owner Lazy only when the producer is absent or returns
            // null; an owner without HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty.
            return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
