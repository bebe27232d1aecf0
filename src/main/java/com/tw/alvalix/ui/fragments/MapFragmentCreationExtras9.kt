/*
 * Produces view model CreationExtras each time it is invoked, trying the optional producer before
 * the owner held in the lazy delegate.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class MapFragmentCreationExtras9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    // Explicit extras first, then the owner's defaults, else empty extras
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let {
            // The lazy owner is forced only when the producer is missing or has given back null.
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
}
