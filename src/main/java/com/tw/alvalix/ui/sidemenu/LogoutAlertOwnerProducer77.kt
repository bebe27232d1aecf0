/*
 * Delegates every invocation to the wrapped producer; nothing is cached, so the producer runs on
 * each call.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertOwnerProducer77(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
