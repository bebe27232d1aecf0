/*
 * Wraps any producer and casts its result to ViewModelStoreOwner each time it is invoked.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class MapFragmentOwnerProducer37(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
