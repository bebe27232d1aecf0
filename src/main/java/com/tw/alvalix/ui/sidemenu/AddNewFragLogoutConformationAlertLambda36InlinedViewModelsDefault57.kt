/*
 * Forwards each call to ownerProducer and returns the ViewModelStoreOwner it produces.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner

class AddNewFragLogoutConformationAlertLambda36InlinedViewModelsDefault57(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Each invoke runs ownerProducer again, since no result is kept.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
