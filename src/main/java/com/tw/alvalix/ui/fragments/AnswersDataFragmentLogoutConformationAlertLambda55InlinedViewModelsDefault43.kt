/*
 * Returns the viewModelStore of the lazily resolved owner; later calls read the same owner, since
 * a Lazy's value never changes.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault43(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    return owner.viewModelStore
  }
}
