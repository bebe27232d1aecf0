/*
 * Calls the wrapped owner producer on every invoke and caches nothing, leaving any caching to the
 * caller.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

public class AnswersMDataFragmentDeleteAlertLambda19ViewModelsDefault12(
  private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
