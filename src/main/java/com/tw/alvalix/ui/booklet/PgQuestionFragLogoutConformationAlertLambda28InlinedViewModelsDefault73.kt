/*
 * Gives the ViewModelStore of a lazily resolved owner; the owner is resolved once on first call
 * and reused for every later call.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class PgQuestionFragLogoutConformationAlertLambda28InlinedViewModelsDefault73(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
