package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function< *> get() = function

    override fun onChanged(value: Any?) { function(value) }

    /**
     * Equality follows the wrapped function, so a fresh adapter around the same function can
     * remove a registered observer.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hash matches equals by using the same wrapped function.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
