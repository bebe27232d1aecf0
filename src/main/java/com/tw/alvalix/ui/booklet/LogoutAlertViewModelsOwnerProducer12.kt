package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Delegates to ownerProducer each time, so every call may yield another owner.
 */
class LogoutAlertViewModelsOwnerProducer12(private val ownerProducer:Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0),
	Function0<ViewModelStoreOwner> {
	override fun invoke():ViewModelStoreOwner {
		return ownerProducer()
	}
}
