/*
 * Adapts an owner-producing lambda to Function0, re-invoking it on every call without caching.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner

class ChartScreenFragViewModelsOwner2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
   override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
