/*
 * Chooses the ViewModel factory. It resolves the owner lazily and uses the owner's own default
 * factory when it offers one.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<Factory> {

    override fun invoke(): Factory {
        val owner = ownerProducer.value
        // An owner without a default factory yields null here, so the fragment's factory is used.
        return (if (owner as? HasDefaultViewModelProviderFactory != null) owner.defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
