/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces ownerDelegate to
 * initialize.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertStoreProvider58(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelStore)
{
	override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
