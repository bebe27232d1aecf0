/*
 * Picks the ViewModelProvider.Factory for building a view model: the lazily resolved owner's
 * default factory when it offers one, otherwise the given fragment's default factory.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class BookletMemberListLogoutConformationAlertLambda19InlinedViewModelsDefault65(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        // Each call forces ownerDelegate, so the owner must be resolvable by then; an owner that
        // does not implement HasDefaultViewModelProviderFactory falls back to fragment.
        return ownerDelegate.value.let({ owner: ViewModelStoreOwner ->
                    return@let owner as? HasDefaultViewModelProviderFactory
                })
                ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
