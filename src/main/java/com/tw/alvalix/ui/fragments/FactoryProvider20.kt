/*
 * Chooses the view model factory: the owner's default factory when the owner offers one, else the
 * fragment's own default factory.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider20(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val owner10 = if (owner is HasDefaultViewModelProviderFactory) owner else null
        // An owner that is only a ViewModelStoreOwner falls back to the fragment's factory.
        return owner10?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
