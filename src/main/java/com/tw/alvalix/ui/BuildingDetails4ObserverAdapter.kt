/*
 * Lets a one-argument function act as a lifecycle Observer whose equality and hash follow the
 * wrapped function rather than the adapter instance.
 */
package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; two adapters are equal when they wrap equal functions.
internal class BuildingDetails4ObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Another object must be both an Observer and a FunctionAdapter, and then only the two
        // delegates decide, which keeps equality consistent with hashCode below.
        return when (other) {
            is Observer<*> ->
                other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
