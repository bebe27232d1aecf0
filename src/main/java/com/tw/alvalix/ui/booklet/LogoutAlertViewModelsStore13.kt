package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LogoutAlertViewModelsStore13(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
	Function0<ViewModelStore> {
	override fun invoke():ViewModelStore {
		// The first read resolves the lazy owner, and later calls reuse that same owner.
		return ownerDelegate.value.viewModelStore
	}
}
