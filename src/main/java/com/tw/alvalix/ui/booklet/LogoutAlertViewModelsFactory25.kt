/*
 * Chooses which ViewModelProvider.Factory builds the view model: the owner's default if available,
 * else the fragment's default factory.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsFactory25(private val fragment:Fragment,
	private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
	override fun invoke():ViewModelProvider.Factory {
		// Resolving ownerDelegate.value happens on every call, before the fragment fallback is
		// considered.
		return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
	}
}
