/*
 * Returns the owner's default ViewModelProvider.Factory when the owner provides one, falling back
 * to the fragment's default factory otherwise.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsFactory15(private val fragment:Fragment,
	private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
	override fun invoke():ViewModelProvider.Factory {
		// Each call reads ownerDelegate.value, so the lazy owner is resolved before the fallback
		// is considered.
		return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
	}
}
