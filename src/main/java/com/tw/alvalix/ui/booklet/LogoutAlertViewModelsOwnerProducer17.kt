package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LogoutAlertViewModelsOwnerProducer17(private val ownerProducer:Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0),
	Function0<ViewModelStoreOwner> {
	/**
	 * Wraps ownerProducer as-is, with no caching and no null handling added.
	 */
	override fun invoke():ViewModelStoreOwner {
		return ownerProducer()
	}
}
