/*
 * Adapts an untyped producer so that it returns a ViewModelStoreOwner; the cast throws when the
 * producer yields null or any other type.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer57(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
