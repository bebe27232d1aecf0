/*
 * Turns a one-argument function into a LiveData Observer that hands each onChanged value straight
 * to it.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MyQuestionScreenObserverAdapter(private val function: kotlin.Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Another Observer that is also a FunctionAdapter is equal when it wraps an equal function, so
     * two wrappers of one function match, and hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
