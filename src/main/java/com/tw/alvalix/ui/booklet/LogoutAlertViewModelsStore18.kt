package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LogoutAlertViewModelsStore18(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
	Function0<ViewModelStore> {
	override fun invoke():ViewModelStore {
		// Reading ownerDelegate.value runs the owner producer only on the first access.
		return ownerDelegate.value.viewModelStore
	}
}
