package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function
    override fun onChanged(value: T) = function.invoke(value)
    /**
     * Equality follows the wrapped function, so two adapters around one lambda count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && (functionDelegate == other.functionDelegate)
    override fun hashCode(): Int = functionDelegate.hashCode()
}
