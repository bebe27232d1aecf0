/*
 * Picks the ViewModelProvider.Factory for a view model: the store owner's default factory when it
 * offers one, otherwise the fragment's own default factory.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PgQuestionFragViewModelFactory35(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            // The as? cast yields null for an owner without a default factory, which sends control
            // to the fragment fallback.
            it as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
