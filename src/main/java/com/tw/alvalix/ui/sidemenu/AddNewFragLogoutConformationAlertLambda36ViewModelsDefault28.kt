package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view model store of the lazily resolved owner. */
class AddNewFragLogoutConformationAlertLambda36ViewModelsDefault28(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore>
    {
  override operator fun invoke(): ViewModelStore {
    // The first read resolves the lazy owner; later calls reuse that same instance.
    val owner: ViewModelStoreOwner by ownerLazy
    return owner.viewModelStore
  }
}
