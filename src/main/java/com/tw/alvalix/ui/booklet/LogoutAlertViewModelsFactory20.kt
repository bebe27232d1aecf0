/*
 * Picks a ViewModelProvider.Factory, preferring the owner's default factory and using the
 * fragment's default when the owner has none.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsFactory20(private val fragment:Fragment,
	private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
	override fun invoke():ViewModelProvider.Factory {
		// The cast fails quietly for owners without a default factory, sending the lookup to the
		// fragment instead.
		return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
	}
}
