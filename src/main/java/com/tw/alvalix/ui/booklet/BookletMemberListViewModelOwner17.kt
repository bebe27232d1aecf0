/*
 * Adapts an owner producer to Function0; each invoke reruns the producer, caching nothing here.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class BookletMemberListViewModelOwner17(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
