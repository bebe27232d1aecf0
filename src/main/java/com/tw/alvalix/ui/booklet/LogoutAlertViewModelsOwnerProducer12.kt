/*
 * Forwards each call to the wrapped producer, returning whichever ViewModelStoreOwner it yields.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsOwnerProducer12(private val ownerProducer:Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
	override fun invoke():ViewModelStoreOwner {
		return ownerProducer()
	}
}
