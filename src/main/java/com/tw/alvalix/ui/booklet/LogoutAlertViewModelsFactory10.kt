/*
 * Chooses the ViewModelProvider.Factory for a lookup: the owner's default factory when the owner
 * offers one, otherwise the fragment's own default.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsFactory10(private val fragment:Fragment,
	private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
	override fun invoke():ViewModelProvider.Factory {
		// ownerDelegate.value is always read here, so the lazy owner resolves on each call path.
		return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
	}
}
