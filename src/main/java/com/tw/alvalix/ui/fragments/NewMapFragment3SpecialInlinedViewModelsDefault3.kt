/*
 * Hands back the ViewModelStore of an owner held in a Lazy, so the owner is only resolved when
 * invoke runs.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewMapFragment3SpecialInlinedViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
