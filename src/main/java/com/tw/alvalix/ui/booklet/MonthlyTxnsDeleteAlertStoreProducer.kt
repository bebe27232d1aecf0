/*
 * Returns the ViewModelStore of the owner held by ownerDelegate, and the first call forces that
 * lazy owner to resolve.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MonthlyTxnsDeleteAlertStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
