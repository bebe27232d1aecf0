/*
 * Returns the owner that ownerProducer yields; the producer runs again on each invoke, with
 * nothing cached.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault22(@JvmField val ownerProducer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()

}
