package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a plain lambda as an Observer while exposing that lambda for equality checks.
 */
private class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) :
        Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Two adapters around the same lambda compare equal, so a new wrapper can match one already
     * registered.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    functionDelegate.equals(other.functionDelegate)

    /**
     * Hashed on the wrapped lambda to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*> = function
}
