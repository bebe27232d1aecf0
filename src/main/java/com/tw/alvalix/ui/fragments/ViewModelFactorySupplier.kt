/*
 * Supplies a ViewModelProvider.Factory. It returns the owner's default factory when the lazily
 * resolved owner provides one, and otherwise the fragment's own default factory. Reading
 * ownerDelegate.value resolves the owner on the first call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val fromOwner = ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                null
            }
        }
        return fromOwner ?: thisViewModels.defaultViewModelProviderFactory
    }
}
