/*
 * Wraps factory selection in a no-argument function, so the lazy owner is read only when invoke
 * runs.
 */
package com.tw.alvalix.ui.fragments

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default factory, falling back to the default factory of [fragment].
 */
class ViewModelFactoryProvider30(
        private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  /**
   * The safe cast sends an owner that does not implement HasDefaultViewModelProviderFactory to the
   * fragment's factory instead of throwing.
   */
  override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
