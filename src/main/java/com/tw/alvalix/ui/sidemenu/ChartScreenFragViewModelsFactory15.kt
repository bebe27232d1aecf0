/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup, reading the lazy owner on every
 * call.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ChartScreenFragViewModelsFactory15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
   override fun invoke(): ViewModelProvider.Factory {
        val owner= ownerDelegate.value
        // Owners that implement HasDefaultViewModelProviderFactory supply their own factory; any
        // other owner falls back to the fragment's default factory.
        val defaultProviderFactory= (owner as? HasDefaultViewModelProviderFactory)?.
        defaultViewModelProviderFactory?: fragment.defaultViewModelProviderFactory
        return defaultProviderFactory    }
}
