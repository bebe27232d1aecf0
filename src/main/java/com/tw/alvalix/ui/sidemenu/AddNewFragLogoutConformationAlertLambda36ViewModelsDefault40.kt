/*
 * Gives the factory for building view models: the lazily resolved owner's default factory when
 * available, else the fragment's own default factory.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default factory, falling back to the fragment's. */
class AddNewFragLogoutConformationAlertLambda36ViewModelsDefault40(private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner by ownerLazy
    // Owners without HasDefaultViewModelProviderFactory produce null, so the elvis falls back to
    // the fragment's factory.
    return owner.let { if (it is HasDefaultViewModelProviderFactory)
        it.defaultViewModelProviderFactory else null
    } ?: fragment.defaultViewModelProviderFactory
  }
}
