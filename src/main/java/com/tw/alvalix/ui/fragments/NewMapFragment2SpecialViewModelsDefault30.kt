/*
 * Supplies a view model factory when invoked, taken from the lazily resolved owner or from the
 * held fragment.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class NewMapFragment2SpecialViewModelsDefault30(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return this.ownerDelegate.value
            .run {
                // An owner that does not implement the default-factory interface falls through to
                // the factory of the thisViewModels fragment.
                if (this is HasDefaultViewModelProviderFactory) {
                    return@run this.defaultViewModelProviderFactory
                }
                thisViewModels.defaultViewModelProviderFactory
            }
    }
}
