/*
 * Function object that asks ownerProducer for a ViewModelStoreOwner on every invoke and returns it
 * unchanged.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AnswersDataFragmentLogoutConformationAlertLambda55InlinedViewModelsDefault2(@JvmField val ownerProducer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()

}
