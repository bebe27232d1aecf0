/*
 * Yields the ViewModelStore of the owner held in the Lazy, resolving that owner on demand and
 * reading its store on each call.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AnswersMDataFragmentUploadAlertLambda40ViewModelsDefault13(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore = { ownerDelegate.value }().viewModelStore
}
