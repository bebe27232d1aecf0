/*
 * Supplies CreationExtras as a three-step fallback. It reads ownerDelegate only when no
 * extrasProducer was passed, so a caller-supplied producer never forces the owner Lazy to
 * initialize.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * by viewModels() 的默认 CreationExtras 提供者：
 * 优先用 extrasProducer 的结果，否则取 owner 的默认 CreationExtras，再否则为 Empty。
 */
class NewMapFragmentSpecialInlinedViewModelsDefault29(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        var result: CreationExtras? = null
        if (function != null) {
            result = function.invoke()
        }
        // A producer result is returned at once, and the owner is then never read.
        if (result != null) return result
        val owner =
            ownerDelegate.value
        var factory: HasDefaultViewModelProviderFactory? = null
        // An owner without HasDefaultViewModelProviderFactory, such as one implementing only
        // ViewModelStoreOwner, skips straight to the Empty fallback.
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory2 =
                owner as HasDefaultViewModelProviderFactory
            factory = factory2
        }
        var defaultViewModelCreationExtras: CreationExtras? = null
        if (factory != null) {
            defaultViewModelCreationExtras = factory.defaultViewModelCreationExtras
        }
        // Example: with no producer, an owner that is a Fragment gives that Fragment's default
        // extras, while a bare store owner gives CreationExtras.Empty.
        return if (defaultViewModelCreationExtras != null) defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
