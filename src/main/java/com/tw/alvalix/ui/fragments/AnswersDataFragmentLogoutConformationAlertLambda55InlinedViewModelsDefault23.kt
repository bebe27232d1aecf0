/*
 * Returns the ViewModelStore of the owner held by ownerDelegate.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault23(@JvmField val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore {
    // The first read resolves the lazy owner, and a Lazy's value does not change after that.
    return ownerDelegate.value.viewModelStore
  }
}
