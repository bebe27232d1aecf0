/*
 * Picks the ViewModelProvider.Factory for ViewModel creation. It prefers the lazily resolved
 * owner's default factory and otherwise uses the fragment's default factory.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class LogoutAlertFactoryProducerA(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    // The elvis operator covers a null factory from the owner. An owner lacking
    // HasDefaultViewModelProviderFactory goes straight to the fragment's factory.
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory else
        fragment.defaultViewModelProviderFactory
  }
}
