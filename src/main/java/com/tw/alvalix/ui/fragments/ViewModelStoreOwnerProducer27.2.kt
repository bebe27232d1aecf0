package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProducer27(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the produced value is not a ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
