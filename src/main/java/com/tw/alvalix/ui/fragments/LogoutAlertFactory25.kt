/*
 * Picks the ViewModelProvider.Factory for a ViewModel. It uses the lazily resolved owner's default
 * factory when the owner offers one, and the fragment's own default factory otherwise.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertFactory25(
    internal val fragment: Fragment,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, otherwise fall back to the fragment's.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            factory.defaultViewModelProviderFactory?.let { return it }
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, because
        // the safe cast then yields null instead of throwing.
        return fragment.defaultViewModelProviderFactory
    }
}
