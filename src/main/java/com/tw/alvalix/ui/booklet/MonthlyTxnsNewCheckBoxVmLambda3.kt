/*
 * Returns the ViewModelStore of an owner held in a Lazy; the first call makes the Lazy resolve
 * that owner, and later calls reuse the same owner.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MonthlyTxnsNewCheckBoxVmLambda3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
