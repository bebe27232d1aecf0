/*
 * Chooses the CreationExtras used to create a view model.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MonthlyTxnsNewCheckBoxVmLambda4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
        Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The order is: the producer's result when the producer exists and returns non-null;
        // otherwise the owner's default extras, if the owner implements
        // HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty. ownerDelegate is
        // only resolved when the producer gives nothing.
        return extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
    }
}
