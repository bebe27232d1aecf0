/*
 * Gives the ViewModelStore of the owner behind ownerDelegate, resolving that owner on first call
 * and reusing it on later calls.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault18(@JvmField val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
