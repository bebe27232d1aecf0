/*
 * Supplies a ViewModelProvider.Factory, taken from the owner when it has a default one, else from
 * the fragment.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AddNewFragLogoutConformationAlertLambda36InlinedViewModelsDefault50(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // For example, an owner without HasDefaultViewModelProviderFactory makes this return
        // fragment.defaultViewModelProviderFactory instead of the owner's factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
