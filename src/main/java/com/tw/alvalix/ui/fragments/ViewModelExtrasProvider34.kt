/*
 * Supplies view-model creation extras on demand, taking the first available of three sources in
 * the order listed.
 */
package com.tw.alvalix.ui.fragments

import kotlin.jvm.functions.Function0
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras from [extrasProducer], else the owner's default creation extras,
 * else [CreationExtras.Empty].
 */
class ViewModelExtrasProvider34(
        private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // The lazy owner is read only when extrasProducer is null, and a non-null producer result wins
    // even if the owner has extras; an owner lacking a default factory falls through to Empty.
    return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
  }
}
