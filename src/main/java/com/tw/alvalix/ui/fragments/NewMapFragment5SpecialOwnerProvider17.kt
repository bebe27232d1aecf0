/*
 * Delegates to the wrapped owner producer on every call, with no caching, so repeated calls rerun
 * the producer.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

    class NewMapFragment5SpecialOwnerProvider17(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer.invoke()
        }
    }
