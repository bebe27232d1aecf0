/*
 * Passes each call through to ownerProducer and returns the ViewModelStoreOwner it produces.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsOwnerProducer2(private val ownerProducer:Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
	override fun invoke():ViewModelStoreOwner {
		return ownerProducer()
	}
}
