package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Forces the lazy owner once; every call reads that owner's store.
 */
class LogoutAlertStoreProvider48(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0),
	(() -> ViewModelStore)
{
	override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
