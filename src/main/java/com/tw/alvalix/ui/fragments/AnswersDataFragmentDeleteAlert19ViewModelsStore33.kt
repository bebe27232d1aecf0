/*
 * Supplies the ViewModelStore belonging to a lazily resolved ViewModelStoreOwner.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AnswersDataFragmentDeleteAlert19ViewModelsStore33(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading ownerDelegate.value forces the owner's resolution on the first call, then its store
     * is read.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
