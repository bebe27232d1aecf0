/*
 * Delegates to the wrapped producer, returning its ViewModelStoreOwner freshly on every
 * invocation.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsOwnerProducer17(private val ownerProducer:Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
	override fun invoke():ViewModelStoreOwner {
		return ownerProducer()
	}
}
