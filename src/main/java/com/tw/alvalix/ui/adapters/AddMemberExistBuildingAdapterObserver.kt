/*
 * Adapts a plain function into a LiveData Observer, so each onChanged value is passed straight to
 * that function. Equality ignores which wrapper object is used.
 */
package com.tw.alvalix.ui.adapters

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality and hash follow the wrapped function.
class AddMemberExistBuildingAdapterObserver<T>: Observer<T>, FunctionAdapter {
    private val function: (T) -> Unit

    internal constructor(function: (p1: T) -> Unit) {
        this.function = function
    }

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not only this class, so a wrapper
        // of another type around the same function also counts as equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
