/*
 * Returns the owner's view model store, resolving ownerLazy on the first call and reusing the same
 * owner afterward.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UploadAlertLambda1ViewModelStore(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
