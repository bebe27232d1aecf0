/*
 * Forwards each LiveData change to a wrapped lambda, and compares adapters by that lambda, so two
 * wrappers around one function count as the same observer.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to a LiveData [Observer]; equality follows the wrapped function. */
internal class SendAttendanceScreenLifecycleObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required so the other side's function delegate can be read and
        // compared.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    /**
     * Hashing the same delegate keeps this consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
