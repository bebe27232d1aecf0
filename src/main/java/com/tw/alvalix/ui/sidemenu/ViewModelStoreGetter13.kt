/*
 * Returns the ViewModelStore of the shared lazy owner, resolving that owner first if nothing has
 * resolved it yet.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreGetter13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
