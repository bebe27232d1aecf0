/*
 * Picks the view model factory: the lazy owner's default factory when it has one, else the
 * fragment's default factory.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DeleteAlertFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner if it is not yet resolved, so the owner must be
        // obtainable when this runs.
        val owner = ownerDelegate.value
        var defaultFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        if (defaultFactory == null) defaultFactory = this.fragment.defaultViewModelProviderFactory
        return defaultFactory
    }
}
