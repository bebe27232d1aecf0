/*
 * Produces the CreationExtras used when a view model is created, trying its sources in a fixed
 * order.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtras64(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return when {
            extras != null -> extras
            // Only reached when the producer is absent or returns null; reading the lazy owner
            // here resolves it if it has not been resolved yet.
            ownerDelegate.value is HasDefaultViewModelProviderFactory ->
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
