/*
 * Provides the CreationExtras for creating a ViewModel by taking the first source that yields a
 * value, in a fixed order.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class BookletMemberListViewModelExtras19(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A given producer always wins and the owner is never touched; otherwise the owner's default
     * extras are used, else CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
