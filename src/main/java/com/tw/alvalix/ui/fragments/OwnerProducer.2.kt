package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : ()-> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        // Throws if the produced value is null or not a ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
