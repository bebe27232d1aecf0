/*
 * Chooses a ViewModelProvider.Factory: the store owner's default factory if it provides one,
 * otherwise the fragment's default factory.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
)
    : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = ownerDelegate.value
        val defaultFactory = if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelProviderFactory
        } else {
            null
        }

        // Example: an owner implementing only ViewModelStoreOwner gives null above, so the
        // fragment's factory is used.
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
