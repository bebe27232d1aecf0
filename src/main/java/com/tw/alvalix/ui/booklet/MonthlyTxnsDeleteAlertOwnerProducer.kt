/*
 * Forwards each call to ownerProducer and returns whatever owner that function gives.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class MonthlyTxnsDeleteAlertOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
