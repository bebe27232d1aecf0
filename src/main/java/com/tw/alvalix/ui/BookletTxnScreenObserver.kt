package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer; two adapters are equal when they wrap the same function.
internal class BookletTxnScreenObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can compare equal, not only this class.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate().equals(other.getFunctionDelegate())
    }

    /**
     * Hash comes from the wrapped function, so equal adapters hash alike in sets and maps.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
