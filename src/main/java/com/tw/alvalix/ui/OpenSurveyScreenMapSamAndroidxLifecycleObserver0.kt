/*
 * Forwards each value delivered to onChanged straight to the wrapped function; equality and
 * hashing also go by that function alone.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer
internal class OpenSurveyScreenMapSamAndroidxLifecycleObserver0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Both Observer and FunctionAdapter are required, so a plain Observer never equals this
        // wrapper, even around the same lambda.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
