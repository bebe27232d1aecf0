/*
 * Wraps an owner-producing lambda; each invoke calls ownerProducer again, so no result is cached
 * here.
 */
package com.tw.alvalix.ui.fragments

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] supplied by [ownerProducer].
 */
class ViewModelOwnerProvider42(
        private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
