/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on first use.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class UploadAlertViewModelStore(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return owner.value.viewModelStore
    }
}
