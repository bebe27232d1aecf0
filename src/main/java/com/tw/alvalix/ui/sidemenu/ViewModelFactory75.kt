/*
 * Chooses the ViewModelProvider.Factory for a view model from the lazily resolved store owner or
 * from the fragment.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactory75(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, and Kotlin's Lazy returns that
        // same owner on later calls.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, fall back to the fragment's own
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
