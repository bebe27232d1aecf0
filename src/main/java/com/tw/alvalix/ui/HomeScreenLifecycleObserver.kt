/*
 * Adapts a Kotlin function into a LiveData Observer by passing each changed value straight to it,
 * and bases equality and hashing on that function.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HomeScreenLifecycleObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate can match, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
