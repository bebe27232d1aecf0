/*
 * Resolves the owner through the shared Lazy and returns a ViewModelProvider.Factory. The held
 * fragment serves only as the fallback, so its factory is used even when the owner is some other
 * object.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * by viewModels() 的默认 ViewModel 工厂提供者：
 * owner 有默认工厂就用它，否则用 Fragment 的默认工厂。
 */
class NewMapFragmentSpecialInlinedViewModelsDefault30(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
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
        // Example: an owner that is a parent Fragment yields the parent's factory, while an owner
        // implementing only ViewModelStoreOwner yields this fragment's factory.
        return if (defaultViewModelProviderFactory != null) defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
