/*
 * Delegates each call to ownerProducer and returns whatever owner it yields.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertOwnerProvider47(
	private val ownerProducer: () -> ViewModelStoreOwner,
) : (() -> ViewModelStoreOwner)
{
	override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
