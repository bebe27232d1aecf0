/*
 * Adapts a Kotlin function into an Observer that passes each changed value straight to the
 * function.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverSamWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Equal only to another observer adapter wrapping an equal function; hashCode follows the same
     * function, keeping both consistent for hashed lookups.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter))
            return getFunctionDelegate() == other.getFunctionDelegate()

        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
