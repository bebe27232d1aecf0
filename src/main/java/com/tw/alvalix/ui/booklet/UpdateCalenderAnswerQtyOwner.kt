/*
 * Adapts an owner producer into a function; each call reruns the producer, with no caching.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class UpdateCalenderAnswerQtyOwner(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
