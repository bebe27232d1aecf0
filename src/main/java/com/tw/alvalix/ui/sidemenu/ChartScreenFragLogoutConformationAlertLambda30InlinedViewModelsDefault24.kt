/*
 * Produces CreationExtras, taking the optional producer's non-null result first, then the owner's
 * default extras, then CreationExtras.Empty if the owner has no
 * HasDefaultViewModelProviderFactory.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChartScreenFragLogoutConformationAlertLambda30InlinedViewModelsDefault24(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factory = this.extrasProducer?.invoke()
        if (factory != null) {
            return factory
        }
        // The owner is resolved only after the producer check fails, so a producer that returns
        // extras never forces the lazy owner.
        val owner = this.ownerDelegate.value
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
