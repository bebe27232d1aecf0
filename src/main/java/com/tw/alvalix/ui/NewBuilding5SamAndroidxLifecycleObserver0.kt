/*
 * Adapts a one-argument Kotlin function to a lifecycle Observer, passing each onChanged value
 * straight to the function.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NewBuilding5SamAndroidxLifecycleObserver0(function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    private val function = function

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

    /**
     * Equality and hash code follow the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> {
            return function
        }
}
