/*
 * Casts whatever the producer returns to ViewModelStoreOwner. A result that is not an owner throws
 * ClassCastException.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerGetter2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
