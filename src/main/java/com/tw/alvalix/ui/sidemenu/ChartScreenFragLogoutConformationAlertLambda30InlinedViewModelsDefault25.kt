/*
 * Resolves the ViewModelProvider.Factory, using the lazily obtained owner's default factory when
 * available and the stored fragment's default factory otherwise.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ChartScreenFragLogoutConformationAlertLambda30InlinedViewModelsDefault25(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Accessing value initializes the lazy owner on first use, and later invokes reuse that
        // owner.
        val owner = this.ownerDelegate.value
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory ?: this.thisViewModels.defaultViewModelProviderFactory
    }
}
