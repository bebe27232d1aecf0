/*
 * Provides CreationExtras for ViewModel creation as a function object, consulting the producer on
 * every invocation before looking at the owner.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Uses the producer's extras if any, otherwise the owner's default extras, otherwise empty extras.
class AnswersMDataFragmentLogoutAlertExtras64(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The safe call lets a null producer behave like one that returned null, so both reach the
        // fallback.
        val extrasInner: CreationExtras? = this.extrasProducer?.invoke()
        if (extrasInner != null) {
            return extrasInner
        }
        // The owner's Lazy is forced only on this path, that is, when explicit extras were absent.
        val owner = this.ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
