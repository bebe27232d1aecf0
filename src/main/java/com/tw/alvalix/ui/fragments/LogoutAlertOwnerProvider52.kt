package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Calls ownerProducer anew on each invoke; nothing is cached here.
 */
class LogoutAlertOwnerProvider52(
	private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0),
	(() -> ViewModelStoreOwner)
{
	override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
