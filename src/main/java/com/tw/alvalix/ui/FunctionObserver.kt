package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an untyped Observer; null values are passed straight through.
 */
// Observer wrapping a function; two observers are equal when they wrap the same function.
internal class FunctionObserver(private val function: (T: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only observers that also expose a delegate function can compare equal; any other
        // observer is unequal.
        if (other !is Observer<*>) {
            return false
        } else if (other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the wrapped function, because equals compares only the delegates.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
