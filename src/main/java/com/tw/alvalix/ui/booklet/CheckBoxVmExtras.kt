/*
 * Supplies the CreationExtras for a view model. A non-null result from extrasProducer is used
 * first; otherwise the extras come from the owner in ownerDelegate.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class CheckBoxVmExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factory = extrasProducer?.invoke()

        if (factory != null) {
            return factory
        }

        val owner = ownerDelegate.value

        // An owner without a default factory gets CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
