/*
 * Wraps a function as a lifecycle Observer that hands each changed value straight to it.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LocationFetchObserver<T>(
  private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two adapters are equal when they wrap equal functions, and hashCode uses the same function,
   * keeping the two consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun onChanged(p0: T) {
    return function(p0)
  }
}
