/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the owner's default factory when the owner
 * exposes one, otherwise the given fragment's own default factory.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

    class NewMapFragment5SpecialFactoryProvider10(
        private val thisViewModels: Fragment,
        private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // Reading ownerDelegate.value resolves the Lazy owner here; an owner without
            // HasDefaultViewModelProviderFactory falls through to the fragment's factory.
            return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }
    }
