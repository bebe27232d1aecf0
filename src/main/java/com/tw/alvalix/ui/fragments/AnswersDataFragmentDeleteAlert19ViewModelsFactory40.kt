/*
 * Picks the ViewModelProvider.Factory for building view models, preferring the default factory of
 * the lazily resolved owner.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AnswersDataFragmentDeleteAlert19ViewModelsFactory40(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Each call resolves the owner; if it does not implement HasDefaultViewModelProviderFactory,
     * the held fragment's default factory is returned, so some factory always comes back.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.run { defaultViewModelProviderFactory }
        ?: fragment.defaultViewModelProviderFactory
}
