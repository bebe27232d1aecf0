/*
 * Forwards each call to the given owner lambda, so every invocation repeats the lookup.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class MapFragmentViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override
    fun invoke() = ownerProducer()
}
