/*
 * Wraps a one-argument function as a LiveData Observer and passes every changed value straight to
 * it.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SamLifecycleObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function(value)

    /**
     * Two wrappers are equal when they wrap the same function, and hashCode follows that same
     * delegate so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode() = getFunctionDelegate().hashCode()
}
