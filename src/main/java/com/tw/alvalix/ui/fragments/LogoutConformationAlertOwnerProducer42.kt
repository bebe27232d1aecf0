/*
 * Turns the untyped result of ownerProducer into a ViewModelStoreOwner; a null or non-owner result
 * makes the cast throw.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class LogoutConformationAlertOwnerProducer42(
    val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
