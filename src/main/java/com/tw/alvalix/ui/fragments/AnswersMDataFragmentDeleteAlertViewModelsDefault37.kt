/*
 * Forwards each invoke to the given owner producer, so every call may return a different owner.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class AnswersMDataFragmentDeleteAlertViewModelsDefault37(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
