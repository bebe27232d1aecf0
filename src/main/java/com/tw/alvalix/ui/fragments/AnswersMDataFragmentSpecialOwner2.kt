/*
 * Forwards each call to the wrapped producer and returns its owner without caching anything.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AnswersMDataFragmentSpecialOwner2(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()
}
