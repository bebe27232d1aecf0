/*
 * Supplies the CreationExtras used when a ViewModel is created. A caller-given producer takes
 * priority, then the owner's default extras, and finally an empty set.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class PgQuestionFragLogoutConformationAlertLambda28ViewModels9(
    private val extrasProducer:  Function0<CreationExtras?>?,
    private val ownerDelegate:  Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the owner lookup below.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // An owner that lacks default extras gets CreationExtras.Empty rather than null, so
        // callers never see null here.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }

}
