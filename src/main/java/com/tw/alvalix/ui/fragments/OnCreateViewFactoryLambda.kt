/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved store owner, preferring the owner's
 * default factory.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OnCreateViewFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    // Falls back to the fragment's own factory when the owner provides none.
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The as? cast yields null for owners that don't implement
        // HasDefaultViewModelProviderFactory, which triggers the fallback.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
