/*
 * Wraps a function as a lifecycle Observer that passes each onChanged value to it, while equality
 * and hashing go by the wrapped function, so two adapters around one function match.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function

/**
 * An implementation of [Observer] implemented by a function.
 */
@PublishedApi
internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = function.invoke(t)

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    /**
     * Hashes only the delegate, in line with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()

}
