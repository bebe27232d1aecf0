/*
 * Delegates each call to the wrapped owner producer, passing back whatever it returns, including
 * null.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class ObserverListenersOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner?>
) : Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? {
        return this.ownerProducer.invoke()
    }
}
