/*
 * Returns whatever ViewModelStoreOwner the wrapped producer yields, calling it anew on each
 * invocation.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsOwnerProducer27(private val ownerProducer:Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
	override fun invoke():ViewModelStoreOwner {
		return ownerProducer()
	}
}
