/*
 * Calls the producer each time and casts the result to a view model store owner; other types throw
 * ClassCastException.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class NewMapFragment5OwnerProvider7(private val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
