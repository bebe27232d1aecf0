/*
 * Supplies the CreationExtras for a view model lookup: the given producer first, else the owner's
 * default extras, else an empty set.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutAlertViewModelsExtras14(private val extrasProducer:Function0<CreationExtras>?,
	private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
	override fun invoke():CreationExtras {
		// The lazy owner is only read when no producer was given; an owner without a default
		// factory yields CreationExtras.Empty.
		return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}
}
