package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class `AnswersDataFragment$logoutConformationAlert$lambda$55$$inlined$viewModels$default$17`(@JvmField val ownerProducer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  /**
   * Delegates straight to ownerProducer, so each call may return a different owner.
   */
  override operator fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()

}
