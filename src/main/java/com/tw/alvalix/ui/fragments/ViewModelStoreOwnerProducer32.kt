package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStoreOwner] of a `viewModels` delegate from the given producer.
 */
class ViewModelStoreOwnerProducer32(
    private val ownerProducer: Function0<Any>,
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer again on every invoke; nothing is cached here.
     */
    // Throws ClassCastException if the produced value is not a ViewModelStoreOwner.
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
