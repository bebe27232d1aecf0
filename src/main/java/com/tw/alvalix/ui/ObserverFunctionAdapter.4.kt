package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将 Kotlin 函数类型适配为 Observer。
 */
private class ObserverFunctionAdapter<T : Any?>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val otherObserver = other as? Observer<*>
        val otherAdapter = otherObserver as? FunctionAdapter
        // Equal only to another FunctionAdapter observer wrapping an equal function; other
        // observers never match.
        return otherAdapter?.let { functionDelegate == it.functionDelegate } ?: false
    }

    /**
     * Hashes the wrapped function so it agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
