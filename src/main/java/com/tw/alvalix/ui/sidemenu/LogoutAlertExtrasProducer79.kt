/*
 * Supplies CreationExtras for ViewModel creation: an explicit producer wins, otherwise the lazily
 * resolved owner's default extras are used.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutAlertExtrasProducer79(val extrasProducer:(() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras
{
    override fun invoke(): CreationExtras {
        // A null producer falls through to the owner; an owner without default-factory support
        // yields CreationExtras.Empty.
        return (extrasProducer?.invoke())
            ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else CreationExtras.Empty
    }
}
