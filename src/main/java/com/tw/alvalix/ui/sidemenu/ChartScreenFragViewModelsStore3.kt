/*
 * Returns the ViewModelStore of the lazily produced owner; reading ownerDelegate.value creates
 * that owner on the first call.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ChartScreenFragViewModelsStore3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
   override fun invoke(): ViewModelStore {
        val owner= ownerDelegate.value.viewModelStore
        return owner    }
}
