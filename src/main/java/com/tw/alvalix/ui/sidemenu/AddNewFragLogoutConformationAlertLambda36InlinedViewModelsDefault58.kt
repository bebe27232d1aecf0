/*
 * Returns the ViewModelStore of the owner held in a Lazy, read on each call.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddNewFragLogoutConformationAlertLambda36InlinedViewModelsDefault58(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Accessing value resolves the Lazy on first use, creating the owner then.
        return ownerDelegate.value.viewModelStore
    }
}
