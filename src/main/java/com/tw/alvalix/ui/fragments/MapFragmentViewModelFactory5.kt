/*
 * Resolves a ViewModelProvider.Factory each time it is invoked, with the lazily held owner forced
 * before any fallback is considered.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class MapFragmentViewModelFactory5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    // Prefer the owner's default factory, fall back to the fragment's
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let {
        // Any owner that does not implement HasDefaultViewModelProviderFactory yields null here,
        // and the elvis then selects the fragment's factory.
        if (it is HasDefaultViewModelProviderFactory)
            it.defaultViewModelProviderFactory else null
    } ?: fragment.defaultViewModelProviderFactory
}
