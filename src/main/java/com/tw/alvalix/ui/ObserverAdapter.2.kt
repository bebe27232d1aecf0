package com.tw.alvalix.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<in T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override val functionDelegate
        get() = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters around one function compare equal, and hashCode follows that same function.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate
        return if (other is Observer<*> && other is FunctionAdapter) other.functionDelegate == thisFun
        else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
