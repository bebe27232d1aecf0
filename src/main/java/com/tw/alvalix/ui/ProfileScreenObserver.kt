/*
 * Wraps a function as a LiveData Observer whose equality and hash follow that function, so two
 * wrappers of one function match.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ProfileScreenObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        // Compares the wrapped functions rather than the wrapper objects, so wrappers of one
        // function are equal.
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
