package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class `AnswersDataFragment$logoutConformationAlert$lambda$55$$inlined$viewModels$default$12`(@JvmField val ownerProducer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  /**
   * Calls ownerProducer again on each use, and nothing is cached here.
   */
  override operator fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()

}
