/*
 * Supplies CreationExtras for view model creation; an explicit producer wins, and the lazy owner
 * is consulted only when that producer is absent or returns null.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OpenSignatureDialogExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras? {
        var defaultProducer = extrasProducer?.invoke()
        if (defaultProducer == null) {
            // Owners without a default factory give CreationExtras.Empty, so this branch never
            // yields null.
            defaultProducer = if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
        return defaultProducer
    }
}
