package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStoreOwner returned by ownerProducer.
 */
class OwnerProvider37(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Not cached: every invoke runs ownerProducer again and may return another owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
