/*
 * Chooses the ViewModelProvider.Factory for a ViewModel: the lazily resolved owner's default
 * factory when the owner offers one, else the fragment's own default factory.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns owner's defaultViewModelProviderFactory if HasDefaultViewModelProviderFactory,
 * otherwise falls back to fragment's defaultViewModelProviderFactory.
 */
class FactoryProvider35(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read resolves the owner; later calls reuse that same instance.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            // An owner that is only a ViewModelStoreOwner, with no default factory, lands here.
            fragment.defaultViewModelProviderFactory
        }
    }
}
