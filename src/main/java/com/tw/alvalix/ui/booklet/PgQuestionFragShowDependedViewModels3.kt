/*
 * Returns the ViewModelStore of the owner in ownerDelegate, and reading that Lazy resolves the
 * owner when it is first needed.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

class PgQuestionFragShowDependedViewModels3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
