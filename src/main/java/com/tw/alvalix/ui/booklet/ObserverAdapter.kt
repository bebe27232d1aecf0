/*
 * Wraps a Kotlin function as a LiveData Observer and passes each value to it. Equality and the
 * hash code come from the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: Function1<T?, Unit>
) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
