package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A supplied extrasProducer always wins, so the lazy owner is resolved only when extrasProducer is
 * null.
 */
class LogoutAlertExtrasProvider49(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras)
{
	// Falls back to the owner's default extras, or empty extras if it has none
	override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
		?: ownerDelegate.value.let { owner ->
			if (owner is HasDefaultViewModelProviderFactory) {
				return@let owner.defaultViewModelCreationExtras
			}
			CreationExtras.Empty
		}
}
