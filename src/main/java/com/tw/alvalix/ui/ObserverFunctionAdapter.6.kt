package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(
        private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Adapters wrapping the same function compare equal, so removeObserver with a fresh wrapper
     * still matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
    /**
     * Hash follows the delegate to stay consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(t: T) = function.invoke(t)
}
