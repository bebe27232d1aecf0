/*
 * Picks the ViewModelProvider.Factory used to create a view model for the fragment.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MonthlyTxnsNewCheckBoxVmLambda5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
        Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the Lazy owner to resolve. An owner that does not
        // implement HasDefaultViewModelProviderFactory falls back to the fragment's own default
        // factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
