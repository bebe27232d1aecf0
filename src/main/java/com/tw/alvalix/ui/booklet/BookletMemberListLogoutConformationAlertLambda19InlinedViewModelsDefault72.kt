/*
 * Adapts a producer of Any? into a ViewModelStoreOwner producer; the cast runs on each call and
 * throws for null or a non-owner.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner

public class BookletMemberListLogoutConformationAlertLambda19InlinedViewModelsDefault72(
        private val ownerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
