/*
 * Delegates every invocation to the wrapped producer; nothing is cached, so it runs on each call.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner

class SpecialOwnerProducer12(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
