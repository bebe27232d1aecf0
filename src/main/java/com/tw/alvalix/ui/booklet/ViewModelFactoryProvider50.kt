/*
 * Chooses the ViewModelProvider.Factory for creating a ViewModel: the owner's default factory when
 * the owner implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default
 * factory.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider50(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // as? yields null for an owner without a default factory, which sends the elvis to the
        // fragment.
        val provided = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return provided?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
