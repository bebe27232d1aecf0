/*
 * Hands back the lazily resolved owner's view model store; the owner is resolved once, on the
 * first call.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsStore23(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
	override fun invoke():ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}
