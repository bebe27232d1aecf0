/*
 * Resolves CreationExtras in order: the caller's producer if supplied, otherwise the owner's
 * default extras, otherwise CreationExtras.Empty, so the result is never null.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class PgQuestionFragLogoutConformationAlertLambda28InlinedViewModelsDefault69(
    private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // With a producer present its non-null result wins and the owner Lazy stays untouched;
        // without one, an owner lacking default extras leads to Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
