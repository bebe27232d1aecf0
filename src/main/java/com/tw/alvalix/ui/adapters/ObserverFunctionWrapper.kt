package com.tw.alvalix.ui.adapters

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that wraps around a function. Two wrappers are equal when their wrapped functions are equal.
 */
internal class ObserverFunctionWrapper<T>(
    private val function: (T) -> Unit
): Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * equals and hashCode both use functionDelegate, so any Observer that is also a
     * FunctionAdapter wrapping the same function compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }


    override fun getFunctionDelegate(): Function<*> = function
}
