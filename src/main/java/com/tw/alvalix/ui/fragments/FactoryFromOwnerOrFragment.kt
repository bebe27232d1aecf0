/*
 * Returns a lambda that picks a ViewModel factory. It uses the owner's default factory when the
 * owner offers one, and otherwise the fragment's own default.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
internal fun FactoryFromOwnerOrFragment(
    fragment: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
    val owner = ownerDelegate.value
    if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelProviderFactory
    } else {
        // This covers owners that expose only a store and no default factory.
        fragment.defaultViewModelProviderFactory
    }
}
