/*
 * Returns the ViewModelStore of the lazily resolved owner, so the first invoke triggers the
 * owner's creation through the Lazy.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class AnswersMDataFragmentDeleteAlertLambda19ViewModelsDefault13(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
