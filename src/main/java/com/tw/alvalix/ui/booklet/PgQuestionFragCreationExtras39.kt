/*
 * Supplies the CreationExtras used to build a view model, preferring the caller's producer over
 * the store owner's defaults.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PgQuestionFragCreationExtras39(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when the producer is null, and an owner without a default
        // factory yields CreationExtras.Empty.
        return (extrasProducer?.invoke() ?: (ownerDelegate.value.let {
            it as? HasDefaultViewModelProviderFactory
        })?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty)
    }
}
