/*
 * Adapts an owner producer to the function type; every call runs the producer again, caching
 * nothing.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AnswersDataFragmentDeleteAlert19ViewModelsOwner37(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
