/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that forwards each changed value
 * to it, with equality and hash both derived from the wrapped function.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BookletQuestionScreenObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if(other is  Observer<*> && other is  FunctionAdapter){
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Hashes the same delegate that equals compares, so equal adapters always share a hash.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
