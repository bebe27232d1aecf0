/*
 * Returns a ViewModelProvider.Factory. It first resolves the owner from the shared Lazy and takes
 * the owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and
 * otherwise falls back to the held fragment's default factory.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NewMapFragmentSpecialInlinedViewModelsDefault35(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner =
            ownerDelegate.value
        var factory: HasDefaultViewModelProviderFactory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory2 = owner as HasDefaultViewModelProviderFactory
            factory = factory2
        }
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (factory != null) {
            defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
        }
        // Example: when the owner is the fragment itself, both paths give the same factory, and a
        // bare ViewModelStoreOwner gets the fragment's factory.
        return if (defaultViewModelProviderFactory != null) defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
