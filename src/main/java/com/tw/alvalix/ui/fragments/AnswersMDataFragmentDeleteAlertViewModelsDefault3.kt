/*
 * Returns the ViewModelStore of an owner held in a Lazy, so the owner resolves on first call.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class AnswersMDataFragmentDeleteAlertViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
