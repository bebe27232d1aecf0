package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UpdateAnswerQtyViewModelStore(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * ownerLazy resolves the owner on first access, then reuses it.
     */
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
