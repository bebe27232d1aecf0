/*
 * Chooses the factory used to create a view model on every call, and reads the owner from the lazy
 * delegate before anything else.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class MapFragmentViewModelFactory40(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    // Prefer the owner's default factory, fall back to the fragment's
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let {
        // A null from this branch, meaning the owner has no default factory, falls through to
        // fragment.defaultViewModelProviderFactory.
        if (it is HasDefaultViewModelProviderFactory)
            it.defaultViewModelProviderFactory else null
    } ?: fragment.defaultViewModelProviderFactory
}
