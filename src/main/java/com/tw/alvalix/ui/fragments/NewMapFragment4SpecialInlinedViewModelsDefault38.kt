package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns a function that supplies the [ViewModelStore] of the owner held by [ownerDelegate],
 * read through [ViewModelStoreOwner.getViewModelStore] each time the function is invoked.
 */
@PublishedApi
internal fun <O : ViewModelStoreOwner> NewMapFragment4SpecialInlinedViewModelsDefault38(
    ownerDelegate: Lazy<O>
) = { ownerDelegate.value.viewModelStore }
