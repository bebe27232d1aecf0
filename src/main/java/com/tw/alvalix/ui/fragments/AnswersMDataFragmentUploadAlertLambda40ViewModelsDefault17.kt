/*
 * Delegates each call to the wrapped producer, so whatever owner it returns at that moment is
 * passed through.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class AnswersMDataFragmentUploadAlertLambda40ViewModelsDefault17(
  private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
