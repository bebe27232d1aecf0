/*
 * Supplies the factory used to build view models: each call reads the lazy owner and returns that
 * owner's default factory if it has one, else the fragment's. The owner is first resolved on
 * invocation, not at construction.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The `ViewModelProviderFactory` of an already retrieved `ViewModelStoreOwner`.
 */
public class ViewModelProviderFactoryProducer25(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value runs the lazy initializer on the first call; later calls reuse the same
        // owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // A plain ViewModelStoreOwner with no default factory falls back to the fragment's
            // own.
            fragment.defaultViewModelProviderFactory
        }
    }
}
