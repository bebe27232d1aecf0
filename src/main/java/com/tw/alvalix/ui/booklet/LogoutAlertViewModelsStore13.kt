/*
 * Yields the view model store of the lazily resolved owner; the first call triggers that owner's
 * resolution.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsStore13(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
	override fun invoke():ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}
