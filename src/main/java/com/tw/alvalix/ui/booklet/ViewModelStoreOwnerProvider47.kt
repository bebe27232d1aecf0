/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a result of any other type throws
 * ClassCastException.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider47(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
