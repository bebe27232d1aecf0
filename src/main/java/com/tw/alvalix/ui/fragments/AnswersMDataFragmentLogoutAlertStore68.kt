/*
 * Looks up the lazily held owner on each invocation and returns that owner's ViewModelStore,
 * caching nothing itself.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AnswersMDataFragmentLogoutAlertStore68(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
