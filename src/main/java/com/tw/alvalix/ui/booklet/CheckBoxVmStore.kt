/*
 * Returns the ViewModelStore of the owner in ownerDelegate; the first call forces the lazy owner
 * to be produced.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class CheckBoxVmStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
