/*
 * Wraps a lambda as a LiveData Observer, passing each change to it and exposing it as the function
 * delegate so that equality and hashing follow the wrapped lambda.
 */
package com.tw.alvalix.ui.adapters

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (value: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two wrappers are equal when they delegate to the same function
    override fun equals(other: Any?): Boolean {
        // This matches any Observer that is also a FunctionAdapter, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers get equal hashes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
