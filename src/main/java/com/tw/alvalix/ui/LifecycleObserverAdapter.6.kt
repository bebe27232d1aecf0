package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData [Observer]; equality and hash follow the wrapped function.
 */
internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return when {
            // Two wrappers of the same function compare equal, so a fresh wrapper matches an
            // earlier one.
            other is Observer<*> && other is FunctionAdapter -> functionDelegate == other.functionDelegate
            else -> false
        }
    }

    /**
     * Follows the delegate so the hash stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
