/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call resolves the lazy, and
 * later calls reuse that same owner.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class LogoutAlertStoreProducerA(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    return owner.viewModelStore
  }
}
