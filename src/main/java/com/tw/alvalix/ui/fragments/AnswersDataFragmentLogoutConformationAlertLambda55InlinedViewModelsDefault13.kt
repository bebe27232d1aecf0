/*
 * Returns the ViewModelStore of the owner in ownerDelegate; the first call resolves the owner, and
 * later calls reuse that owner.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault13(@JvmField val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
