/*
 * Casts the producer's result to a view model store owner when invoked.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class NewMapFragment2SpecialViewModelsDefault32(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // Any result that is not an owner throws ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
