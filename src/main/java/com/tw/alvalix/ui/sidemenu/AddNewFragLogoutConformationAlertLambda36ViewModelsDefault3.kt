package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view model store of the lazily resolved owner. */
class AddNewFragLogoutConformationAlertLambda36ViewModelsDefault3(
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  /**
   * The first read of the delegate resolves the lazy owner; later calls reuse that instance.
   */
  override operator fun invoke(): ViewModelStore {
    val owner: ViewModelStoreOwner by ownerLazy
    return owner.viewModelStore
  }
}
