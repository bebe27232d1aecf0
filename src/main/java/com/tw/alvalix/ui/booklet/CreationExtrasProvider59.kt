/*
 * Supplies CreationExtras for creating a ViewModel: extras from the optional caller producer win,
 * otherwise the owner's default extras are used, or CreationExtras.Empty if the owner offers none.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider59(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val fromCaller = extrasProducer?.invoke()
        if (fromCaller != null) {
            return fromCaller
        }

        // ownerDelegate.value resolves the lazy owner only when the caller gave no extras; as?
        // yields null for owners without defaults.
        val provided = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return provided?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
