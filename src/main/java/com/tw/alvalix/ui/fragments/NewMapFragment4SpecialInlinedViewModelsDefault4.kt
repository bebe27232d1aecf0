package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Returns a function that supplies the [androidx.lifecycle.viewmodel.CreationExtras] for a ViewModel
 * associated with [ownerDelegate].
 *
 *
 * If [extrasProducer] is given and yields extras, those are used. Otherwise, the extras are obtained
 * from the [ViewModelStoreOwner] if it implements [HasDefaultViewModelProviderFactory].
 * If neither is available, an empty [androidx.lifecycle.viewmodel.CreationExtras] instance is returned.
 *
 * @param extrasProducer An optional function that provides [androidx.lifecycle.viewmodel.CreationExtras] for
 * ViewModel creation. If null, or if it yields null, the extras come from the owner delegate.
 * @param ownerDelegate A lazily initialized [ViewModelStoreOwner] from which creation extras are obtained
 * if [extrasProducer] gives none and the owner implements [HasDefaultViewModelProviderFactory].
 * @return A function producing the [androidx.lifecycle.viewmodel.CreationExtras] used for ViewModel creation.
 */
@PublishedApi
internal fun <O : ViewModelStoreOwner> NewMapFragment4SpecialInlinedViewModelsDefault4(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<O>
) = {
    extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
