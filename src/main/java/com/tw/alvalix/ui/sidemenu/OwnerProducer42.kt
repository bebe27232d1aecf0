package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner for a view model of ChartScreenFrag's logout alert. */
class OwnerProducer42(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * A null or non-owner result fails the cast and throws here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
