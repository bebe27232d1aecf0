/*
 * Returns the ViewModelStore of the lazily held owner; reading the owner resolves the lazy value
 * on the first call, and later calls reuse it.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LogoutConformationAlertStoreProducer43(
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
