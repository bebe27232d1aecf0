package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer again on every invoke; nothing is cached here.
 */
class ViewModelsOwner12(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
