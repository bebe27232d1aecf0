/*
 * Returns the default ViewModelProvider.Factory of the lazily resolved owner when it has one,
 * otherwise the default factory of the stored fragment.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class PgQuestionFragLogoutConformationAlertLambda28InlinedViewModelsDefault60(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory makes the safe cast
        // null, so fragment's factory is chosen; the owner is forced on every call.
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}
