/*
 * Returns the factory that builds ViewModels, resolving the owner lazily through ownerDelegate at
 * call time rather than at construction.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * by viewModels() 实现里的默认工厂函数。
 *
 * 默认逻辑是：
 * 如果 owner 实现了 HasDefaultViewModelProviderFactory，就用它提供的默认工厂；
 * 否则就用 Fragment 的 defaultViewModelProviderFactory。
 */
class NewMapFragmentSpecialInlinedViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here initializes the shared Lazy if nothing else has done so yet, so
        // constructing this object never creates the owner.
        val owner =
            ownerDelegate.value
        var factory: HasDefaultViewModelProviderFactory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory2 = owner as HasDefaultViewModelProviderFactory
            factory = factory2
        }
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (factory != null) {
            defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
        }
        // Example: a parent Fragment as owner returns the parent's factory, not this fragment's.
        return if (defaultViewModelProviderFactory != null) defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
