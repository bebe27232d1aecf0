/*
 * Adapts a plain function to a LiveData Observer, forwarding each value to it.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BookletMapObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality and hash follow the wrapped function: any Observer that is also a FunctionAdapter
     * with the same delegate compares equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()
        if (other is Observer<*> && other is FunctionAdapter)
            return thisFun == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
