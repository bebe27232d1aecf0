/*
 * Produces the CreationExtras for building a ViewModel. It tries the extrasProducer result first,
 * then the owner's default extras, and finally CreationExtras.Empty.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutAlertExtras39(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise use the owner's defaults or empty extras.
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy value resolves the owner only when extrasProducer is null, so a
        // supplied producer never forces the owner to be created.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
