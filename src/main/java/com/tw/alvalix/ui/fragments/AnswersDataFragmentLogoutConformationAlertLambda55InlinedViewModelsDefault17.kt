/*
 * Passes each call through to the stored typed producer and returns the ViewModelStoreOwner it
 * gives, with no cast involved.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault17(@JvmField val ownerProducer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()

}
