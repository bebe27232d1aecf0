/*
 * Decides which CreationExtras a view model is built with, taking the first non-null of the
 * producer's output, the owner's defaults and CreationExtras.Empty.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class BookletMemberListLogoutConformationAlertLambda19InlinedViewModelsDefault9(
        private val extrasProducer: (() -> Any?)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        // The owner is resolved only after the producer is missing or returns null; a non-null
        // producer result that is not CreationExtras throws ClassCastException.
        return (extrasProducer?.invoke() as CreationExtras?)
                ?: ownerDelegate.value.let({ owner: ViewModelStoreOwner ->
                    return@let owner as? HasDefaultViewModelProviderFactory
                })
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
