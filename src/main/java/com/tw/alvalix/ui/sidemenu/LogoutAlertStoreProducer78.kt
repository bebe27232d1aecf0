/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the Lazy to
 * initialize.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LogoutAlertStoreProducer78(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
