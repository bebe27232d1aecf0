/*
 * Provides the CreationExtras for a ViewModel lookup from whichever of three ordered sources first
 * gives a non-null value.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MonthlyTxnsOpenSignatureDialogExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is read only when extrasProducer is null or returns null, and an owner
     * without default extras leads to CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
