/*
 * Returns the view model store of the lazily held owner; the first call resolves that owner and
 * later calls reuse it.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class NewMapFragment5StoreProvider3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
