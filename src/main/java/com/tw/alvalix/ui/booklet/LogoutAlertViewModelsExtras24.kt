/*
 * Resolves CreationExtras for a view model lookup: supplied producer wins, then the owner's
 * default extras, finally CreationExtras.Empty.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutAlertViewModelsExtras24(private val extrasProducer:Function0<CreationExtras>?,
	private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
	override fun invoke():CreationExtras {
		// The owner is resolved lazily and consulted only if extrasProducer is null; owners
		// lacking a default factory give empty extras.
		return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}
}
