/*
 * Picks the ViewModelProvider.Factory for creating a view model at each call, and forces the lazy
 * owner first.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class MapFragmentViewModelFactory35(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    // Prefer the owner's default factory, fall back to the fragment's
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let {
        // An owner without a default factory maps to null, and the elvis then turns that into the
        // fragment's own default factory.
        if (it is HasDefaultViewModelProviderFactory)
            it.defaultViewModelProviderFactory else null
    } ?: fragment.defaultViewModelProviderFactory
}
