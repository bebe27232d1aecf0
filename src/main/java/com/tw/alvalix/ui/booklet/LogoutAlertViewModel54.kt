package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class LogoutAlertViewModel54(
    private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    // Falls back to the owner's default extras when the producer is missing or yields nothing
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
            // The lazy owner is read only when the producer is absent or returns null, so it stays
            // unresolved otherwise.
            val owner: ViewModelStoreOwner = ownerDelegate.value
            // Owners without default extras yield CreationExtras.Empty, so this never returns
            // null.
            if(owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }

}
