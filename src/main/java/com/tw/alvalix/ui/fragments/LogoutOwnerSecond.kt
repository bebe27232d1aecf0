/*
 * Turns an untyped producer into a ViewModelStoreOwner producer. The cast throws
 * ClassCastException when the produced object is not a ViewModelStoreOwner.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class LogoutOwnerSecond(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
