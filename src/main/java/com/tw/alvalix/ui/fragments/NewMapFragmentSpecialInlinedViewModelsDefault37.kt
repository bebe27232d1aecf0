/*
 * Runs ownerProducer on every invocation without caching, and any exception it throws propagates
 * to the caller.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class NewMapFragmentSpecialInlinedViewModelsDefault37(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
