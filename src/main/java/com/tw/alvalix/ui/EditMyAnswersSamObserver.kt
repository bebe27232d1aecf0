/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value straight to that
 * function.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EditMyAnswersSamObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  public override fun onChanged(p0: Any?) : Unit = function.invoke(p0)

  /**
   * Two such adapters are equal when they wrap equal functions, and hashCode matches this, so an
   * observer built from the same function counts as this one.
   */
  public override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
            return function.equals(other.getFunctionDelegate())
    }
    return false
  }

  public override fun hashCode(): Int = function.hashCode()

  public override fun getFunctionDelegate(): Function<*> = function
}
