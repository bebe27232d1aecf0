/*
 * Lets a plain function act as an androidx.lifecycle Observer. Two wrappers of the same function
 * compare equal and hash alike, so any lookup by equals finds one wrapper through another.
 */
package com.tw.alvalix.ui.adapters

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer; equality follows the wrapped function
internal class LifecycleObserverWrapper (private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality holds with any Observer that is also a FunctionAdapter, not only with this
        // class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash comes from the same delegate as equals, so equal wrappers give equal hashes.
        return getFunctionDelegate().hashCode()
    }
}
