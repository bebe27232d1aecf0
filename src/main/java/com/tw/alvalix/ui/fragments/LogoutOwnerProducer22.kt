package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class `AnswersDataFragment$logoutConformationAlert$lambda$55$$inlined$viewModels$default$22`(@JvmField val ownerProducer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  /**
   * Each invocation reruns ownerProducer, and the owner is not stored here.
   */
  override operator fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()

}
