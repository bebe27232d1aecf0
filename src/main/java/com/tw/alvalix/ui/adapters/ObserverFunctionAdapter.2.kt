package com.tw.alvalix.ui.adapters

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a lifecycle [Observer]; equality and hash code
 * follow the wrapped function.
 */
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) { function(t) }
    override val functionDelegate: kotlin.Function<*> get() = function
    /**
     * Equal whenever the wrapped functions are equal, so a fresh wrapper around the same function
     * matches an observer already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
