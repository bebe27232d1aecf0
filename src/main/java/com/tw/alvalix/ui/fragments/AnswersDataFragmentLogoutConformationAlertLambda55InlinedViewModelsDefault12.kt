/*
 * Forwards each call to a typed ViewModelStoreOwner producer, returning its owner directly without
 * any cast.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault12(@JvmField val ownerProducer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()

}
