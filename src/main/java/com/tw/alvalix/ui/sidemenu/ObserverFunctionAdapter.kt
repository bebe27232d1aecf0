/*
 * Adapts a Kotlin function into a lifecycle Observer and hands each changed value to that
 * function.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  public override fun onChanged(value: Any?): Unit = function.invoke(value)

  public override fun equals(other: Any?): Boolean {
    // Adapters are equal when they wrap equal functions, so separately built observers over one
    // function compare equal, and hashCode follows the same delegate.
    if (other is Observer<*> && other is FunctionAdapter) return getFunctionDelegate() == other.getFunctionDelegate()
    return false
  }

  public override fun getFunctionDelegate(): Function<*> = function

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
