/*
 * Forwards each call to the wrapped producer, so the ViewModelStoreOwner is looked up when the
 * call is made rather than stored here.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class MonthlyTxnsNewCheckBoxVmLambda2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
        Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
