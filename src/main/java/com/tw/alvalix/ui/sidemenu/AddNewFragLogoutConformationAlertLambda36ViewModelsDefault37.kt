package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner produced by the given producer. */
class AddNewFragLogoutConformationAlertLambda36ViewModelsDefault37(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
  /**
   * The producer runs on every call; a null or non-owner result makes the cast throw.
   */
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as
      ViewModelStoreOwner
}
