/*
 * Supplies CreationExtras for a ViewModel request: the producer's extras if a producer is given,
 * else the owner's default extras, else CreationExtras.Empty.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AnswersDataFragmentUploadAlertExtras14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is read only when extrasProducer is null; a given producer's result is
     * returned as is.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
