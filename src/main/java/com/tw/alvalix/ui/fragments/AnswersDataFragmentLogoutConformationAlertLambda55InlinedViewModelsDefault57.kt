/*
 * Delegates each invoke to ownerProducer and returns the owner it yields.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault57(private val ownerProducer: Function0<ViewModelStoreOwner>) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
