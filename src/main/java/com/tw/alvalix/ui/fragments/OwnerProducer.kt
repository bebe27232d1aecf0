/*
 * Adapts a producer into a supplier of a ViewModelStoreOwner; the class accepts an untyped
 * producer.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
private fun OwnerProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner = ownerProducer

class OwnerProducer(private val ownerProducer: () -> Any?) : ()-> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        // A null or non-owner result makes this cast throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
