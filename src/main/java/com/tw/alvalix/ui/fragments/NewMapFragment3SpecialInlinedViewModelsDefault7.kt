/*
 * Forwards each invoke to ownerProducer, so the owner is not cached between calls.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class NewMapFragment3SpecialInlinedViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
