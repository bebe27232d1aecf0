package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LogoutAlertViewModelsOwnerProducer22(private val ownerProducer:Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0),
	Function0<ViewModelStoreOwner> {
	/**
	 * Each invoke calls ownerProducer afresh, and the result is not stored.
	 */
	override fun invoke():ViewModelStoreOwner {
		return ownerProducer()
	}
}
