/*
 * Picks CreationExtras for a view model lookup, trying the supplied producer, then the owner's
 * defaults, then an empty set.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutAlertViewModelsExtras19(private val extrasProducer:Function0<CreationExtras>?,
	private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
	override fun invoke():CreationExtras {
		// A null producer falls through to the owner; reading ownerDelegate.value resolves the
		// lazy owner only at that point.
		return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}
}
