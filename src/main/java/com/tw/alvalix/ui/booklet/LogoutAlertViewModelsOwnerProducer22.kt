/*
 * Wraps an owner producer, forwarding every call and returning the ViewModelStoreOwner it gives.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsOwnerProducer22(private val ownerProducer:Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
	override fun invoke():ViewModelStoreOwner {
		return ownerProducer()
	}
}
