package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStoreOwner] of a `viewModels` delegate from the given producer.
 */
class ViewModelStoreOwnerProducer32(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer again on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
