/*
 * Forwards each call to the wrapped producer and returns its owner without caching it.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class SpecialOwnerProducer(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
