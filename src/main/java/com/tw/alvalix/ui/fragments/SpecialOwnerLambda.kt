package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SpecialOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invoke and keeps no cached owner itself.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
