package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns a function that supplies the default [ViewModelProvider.Factory] used for creating ViewModels
 * in the given [Fragment]. If the provided [ownerDelegate] implements [HasDefaultViewModelProviderFactory] and
 * returns a factory, that factory is used. Otherwise, the factory from [fragment] is used.
 *
 * @param fragment The [Fragment] from which to obtain the default ViewModel factory if
 * the owner does not provide one.
 * @param ownerDelegate A [kotlin.Lazy] of [ViewModelStoreOwner] that is checked for a
 * [HasDefaultViewModelProviderFactory] implementation. If not available, the fragment’s factory is used.
 * @return A function producing the [ViewModelProvider.Factory] used to create ViewModels.
 */
@PublishedApi
internal fun <O : ViewModelStoreOwner> NewMapFragment4SpecialInlinedViewModelsDefault40(
    fragment: Fragment,
    ownerDelegate: Lazy<O>
) = {
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
