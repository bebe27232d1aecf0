/*
 * Wraps an untyped producer as a ViewModelStoreOwner supplier; the cast throws ClassCastException
 * when the produced object is not one.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(
        private val ownerProducer: () -> Any,
    )
    : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
