/*
 * Calls ownerProducer on every invocation, so the owner is not cached here.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class SpinnerVmOwner(private val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
