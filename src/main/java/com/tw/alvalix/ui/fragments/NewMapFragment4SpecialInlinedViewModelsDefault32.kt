package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns a function that retrieves the [ViewModelStoreOwner] from the given [ownerProducer].
 * It provides the store owner required for obtaining a ViewModel instance.
 *
 * @param ownerProducer A function that supplies the [ViewModelStoreOwner]
 * that manages the ViewModel lifecycle.
 * @return A function producing the [ViewModelStoreOwner] instance used for ViewModel retrieval.
 */
@PublishedApi
internal fun NewMapFragment4SpecialInlinedViewModelsDefault32(
    ownerProducer: () -> ViewModelStoreOwner
) = { ownerProducer() }
