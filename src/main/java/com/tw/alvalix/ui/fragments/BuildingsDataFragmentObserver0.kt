/*
 * Wraps a Kotlin function as a lifecycle Observer, passing each onChanged value to it unchanged
 * and basing equality and hashing on that function.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BuildingsDataFragmentObserver0(f: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    private val _function = f
    override fun onChanged(value: Any?) = _function(value)

    override fun getFunctionDelegate(): Function<*> = _function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
