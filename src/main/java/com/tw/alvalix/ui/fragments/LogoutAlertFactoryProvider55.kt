/*
 * Supplies the ViewModel factory on demand: the lazily resolved owner's default factory when the
 * owner offers one, otherwise the fragment's own default factory.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading ownerDelegate resolves the lazy owner on the first call.
 */
class LogoutAlertFactoryProvider55(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory)
{
	// Prefers the owner's default factory, otherwise the fragment's
	override operator fun invoke(): ViewModelProvider.Factory = run {
		(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
	} ?: fragment.defaultViewModelProviderFactory
}
