package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: kotlin.jvm.functions.Function1<*, *>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equal to any adapter wrapping the same function, so a new wrapper matches an observer
     * already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        (function as kotlin.jvm.functions.Function1<Any?, Unit>).invoke(value)
    }
}
