/*
 * Wraps a producer function as a class and calls it again on each invocation.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

class UpdateAnswerQtyOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
