/*
 * Returns the lazy owner's view model store, which forces the owner to resolve if it has not.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OpenSignatureDialogStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore? {
        return this.ownerDelegate.value.viewModelStore
    }
}
