/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call forces the Lazy, and
 * later calls read the same owner's store.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class BookletMemberListLogoutConformationAlertLambda19InlinedViewModelsDefault63(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
