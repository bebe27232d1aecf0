/*
 * Picks the CreationExtras by trying extrasProducer first, then the owner's defaults, and finally
 * CreationExtras.Empty, so the result is never null. The owner Lazy is forced only after the
 * producer step yields nothing.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * by viewModels() 实现里的默认函数，把 owner 的默认 CreationExtras 提供出来，
 * 作为创建 ViewModel 时的参数。
 */
class NewMapFragmentSpecialInlinedViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        var result: CreationExtras? = null
        if (function != null) {
            result = function.invoke()
        }
        // Returning here leaves ownerDelegate untouched whenever a producer is present.
        if (result != null) return result
        val owner =
            ownerDelegate.value
        var factory: HasDefaultViewModelProviderFactory? = null
        // An owner that fails this check leaves factory null and drops through to Empty.
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory2 =
                owner as HasDefaultViewModelProviderFactory
            factory = factory2
        }
        var defaultViewModelCreationExtras: CreationExtras? = null
        if (factory != null) {
            defaultViewModelCreationExtras = factory.defaultViewModelCreationExtras
        }
        // Example: no producer and a Fragment owner yield that Fragment's
        // defaultViewModelCreationExtras.
        return if (defaultViewModelCreationExtras != null) defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
