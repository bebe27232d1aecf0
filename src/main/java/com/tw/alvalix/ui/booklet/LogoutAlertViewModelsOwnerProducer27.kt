package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LogoutAlertViewModelsOwnerProducer27(private val ownerProducer:Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0),
	Function0<ViewModelStoreOwner> {
	/**
	 * Forwards to ownerProducer on every call and keeps nothing between calls.
	 */
	override fun invoke():ViewModelStoreOwner {
		return ownerProducer()
	}
}
