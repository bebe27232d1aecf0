/*
 * Fetches the ViewModelStore from the owner inside the lazy delegate. The first call resolves the
 * owner, and later calls reuse it.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChartScreenFragLogoutConformationAlertLambda30InlinedViewModelsDefault23(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
