/*
 * Supplies CreationExtras for ViewModel creation: an explicit producer wins, otherwise the lazily
 * resolved owner's default extras are used.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutAlertExtrasProducer9(val extrasProducer:(() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras
{
    override fun invoke(): CreationExtras {
        // If the producer is null, reading ownerDelegate.value resolves the lazy owner; an owner
        // lacking defaults gives CreationExtras.Empty.
        return (extrasProducer?.invoke())
            ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else CreationExtras.Empty
    }
}
