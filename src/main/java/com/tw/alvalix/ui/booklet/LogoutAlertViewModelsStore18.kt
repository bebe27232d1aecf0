/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on first access and reusing it
 * afterwards.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertViewModelsStore18(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
	override fun invoke():ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}
