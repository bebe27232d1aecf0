package com.tw.alvalix.ui.booklet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to Observer. Two adapters around the same function compare equal and share a
 * hash code.
 */
internal class MonthlyTxnsNewObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
        FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = functionDelegate
        return other is Observer<*> && other is FunctionAdapter &&
                thisFunction == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
